/*
 * Passes the outcome of a c.b.n.a.c_2 request to MainActivity: a c.b.f.a.f.h value goes to
 * handleResult, and an error first calls onRequestFailed, then handleError with the same
 * exception.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import com.welridex.fyftsuper.activities.MainActivity;

public class MainActivityCallback implements c.b.n.a.c_2<c.b.f.a.f.h> {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull c.b.f.a.f.h vpnState) {
            activity.handleResult(vpnState);
    }

    @Override
    public void a(@NonNull c.b.n.d.r vpnException) {
        activity.onRequestFailed();
        activity.handleError(vpnException);
    }


}
