/*
 * Acts on a Boolean result: true opens ServerActivity for a result, and false shows the "Login
 * please" message. The r overload does nothing.
 */
package app.activity.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.ServerActivity;

public class ServerChooserResultCallback implements c_2<Boolean> {
    public final MainActivity mainActivity;

    public ServerChooserResultCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(@NonNull Boolean result) {
        if (result) {
            // The reply reaches MainActivity's onActivityResult with request code 3000, so that
            // handler has to check for the same number.
            mainActivity.startActivityForResult(new Intent(mainActivity, ServerActivity.class), 3000);
        } else {
            mainActivity.showMessage("Login please");
        }
    }

    @Override
    public void a(@NonNull r e) {
        // do nothing
    }
}
