/*
 * Refreshes MainActivity with updateUi whatever the outcome. In the r overload it then calls
 * handleError, so the UI is updated before the error is handled.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.MainActivity;

public class MainErrorCallback implements c_2<j> {
    public final MainActivity mainActivity;

    public MainErrorCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(@NonNull j result) {
        mainActivity.updateUi();
    }

    @Override
    public void a(@NonNull r e) {
        mainActivity.updateUi();
        mainActivity.handleError(e);
    }
}
