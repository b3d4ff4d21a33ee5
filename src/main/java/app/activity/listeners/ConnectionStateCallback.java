/*
 * Maps each db value it receives to the look of UIActivity: state icon, progress view, connect
 * animation, flag, server label and speed fields. The activity's connectedShown flag is read and
 * written here, so each frame sequence plays once per change of state, not on every repeated
 * report of the same state.
 */
package app.activity.listeners;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.UIActivity;

public class ConnectionStateCallback implements c_2<db> {
    public final UIActivity uiActivity;

    public ConnectionStateCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }


    @Override
    public void a(@NonNull db result) {
        switch (result) {
            case IDLE:
                Log.e(UIActivity.TAG, "success: IDLE");
                uiActivity.connectionStateImageView.setImageResource(R.drawable.disc);
                uiActivity.progressView.setVisibility(View.GONE);

                UIActivity.onIdleState(uiActivity);
                // The disconnect frames play only when leaving a shown connected state. Clearing
                // the flag lets the next CONNECTED play the connect frames.
                if (uiActivity.connectedShown) {
                    uiActivity.connectedShown = false;
                    UIActivity.animateFrames(uiActivity, uiActivity.img_connect, uiActivity.disconnectFrames, 0, false);
                }
                uiActivity.country_flag.setImageDrawable(uiActivity.getResources().getDrawable(R.drawable.ic_earth));
                uiActivity.selectedServerTextView.setText(R.string.select_country);

                uiActivity.uploading_speed_textview.setText("");
                uiActivity.downloading_speed_textview.setText("");

                uiActivity.hideConnectProgress();
                break;

            case CONNECTED:
                Log.e(UIActivity.TAG, "success: CONNECTED");
                if (!uiActivity.connectedShown) {
                    uiActivity.connectedShown = true;
                    UIActivity.animateFrames(uiActivity, uiActivity.img_connect, uiActivity.connectFrames, 0, false);
                }
                uiActivity.connectionStateImageView.setImageResource(R.drawable.conne);
                uiActivity.progressView.setVisibility(View.GONE);

                uiActivity.hideConnectProgress();
                break;
            // The three connecting cases share one branch. It shows the progress view and resets
            // the flag and label to the earth icon and select-country text.
            case CONNECTING_PERMISSIONS:
            case CONNECTING_VPN:
            case CONNECTING_CREDENTIALS:
                uiActivity.connectionStateImageView.setImageResource(R.drawable.connecting);
                uiActivity.progressView.setVisibility(View.VISIBLE);

                uiActivity.country_flag.setImageDrawable(uiActivity.getResources().getDrawable(R.drawable.ic_earth));
                uiActivity.selectedServerTextView.setText(R.string.select_country);
                uiActivity.showConnectProgress();
                break;
            // PAUSED resets only the flag and label; the icon and progress view keep their last
            // state.
            case PAUSED:
                Log.e(UIActivity.TAG, "success: PAUSED");
                uiActivity.country_flag.setImageDrawable(uiActivity.getResources().getDrawable(R.drawable.ic_earth));
                uiActivity.selectedServerTextView.setText(R.string.select_country);

                break;
        }
    }

    /**
     * Resets the flag and label like the other branches, leaving the state icon and progress view
     * untouched.
     */
    @Override
    public void a(@NonNull r e) {
        uiActivity.country_flag.setImageDrawable(uiActivity.getResources().getDrawable(R.drawable.ic_earth));
        uiActivity.selectedServerTextView.setText(R.string.select_country);
    }
}
