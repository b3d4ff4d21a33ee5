/*
 * Ends the start flow begun by VpnStartCallback on the owner's MainActivity. On complete, it plays
 * both traffic animations, hides the progress, starts UI updates and sets status 2. On the r
 * overload, it hides the progress, refreshes the UI and calls handleError.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import app.ads.AppSettings;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.SplashActivity;

public class VpnSessionCallback implements e_2 {

    public final VpnStartCallback owner;

    public VpnSessionCallback(VpnStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NonNull r e) {
        owner.mainActivity.hideConnectProgress();
        owner.mainActivity.updateUi();
        owner.mainActivity.handleError(e);
    }

    @Override
    public void complete() {
        owner.mainActivity.uploading_state_animation.playAnimation();
        owner.mainActivity.downloading_state_animation.playAnimation();
        owner.mainActivity.hideConnectProgress();
        owner.mainActivity.startUiUpdates();
        MainActivity.setStatus(owner.mainActivity, 2);
        // The null and size checks keep get(0) from throwing when no ad configs are present. An
        // interstitial is then shown and the next one loaded only when the first config's adStatus
        // is "on".
        if (SplashActivity.adConfigs != null && SplashActivity.adConfigs.size() > 0) {
            AppSettings settings = SplashActivity.adConfigs.get(0);
            if (settings.adStatus.equals("on")) {
                MainActivity.getInterstitialAd(owner.mainActivity).show();
                owner.mainActivity.loadInterstitialAd();
            }
        }
    }
}
