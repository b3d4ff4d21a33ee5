/*
 * Handles the end of a VPN stop on MainActivity. On complete, it pauses both traffic animations,
 * hides the progress and stops the UI updates. On the r overload, it hides the progress, refreshes
 * the UI, then calls handleError.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.MainActivity;

public class VpnStopCallback implements e_2 {

    public final MainActivity mainActivity;

    public VpnStopCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @Override
    public void a(@NonNull r e) {
        mainActivity.hideConnectProgress();
        mainActivity.updateUi();
        mainActivity.handleError(e);
    }

    @Override
    public void complete() {
        mainActivity.uploading_state_animation.pauseAnimation();
        mainActivity.downloading_state_animation.pauseAnimation();
        mainActivity.hideConnectProgress();
        mainActivity.stopUiUpdates();
    }
}
