/*
 * Receives a country code and hands it to CountryFlagRunnable through runOnUiThread, because
 * Android views must be changed on the UI thread. The r overload resets the flag and label
 * directly, without posting.
 */
package app.activity.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.UIActivity;

public class CountryCodeCallback implements c_2<String> {
    public final UIActivity uiActivity;

    public CountryCodeCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }


    @Override
    public void a(@NonNull final String result) {
        uiActivity.runOnUiThread(new CountryFlagRunnable(this, result));
    }

    @Override
    public void a(@NonNull r e) {
        uiActivity.country_flag.setImageDrawable(uiActivity.getResources().getDrawable(R.drawable.ic_earth));
        uiActivity.selectedServerTextView.setText(R.string.select_country);
    }

}
