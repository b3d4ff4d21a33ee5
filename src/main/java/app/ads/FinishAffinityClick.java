/*
 * Thank-you screen button that calls finishAffinity(). This closes that activity and every
 * activity below it in the current task that shares its affinity.
 */
package app.ads;

import android.view.View;

import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_ThankYouActivity;

public class FinishAffinityClick implements View.OnClickListener {

    public final fyftsu_ThankYouActivity activity;

    public FinishAffinityClick(fyftsu_ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
