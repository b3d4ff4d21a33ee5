/*
 * Runs on the UI thread for CountryCodeCallback and sets the flag image and country label from
 * countryCode. It first resets both to the earth icon and select-country text.
 */
package app.activity.listeners;

import java.util.Locale;

import com.welridex.fyftsuper.R;

public class CountryFlagRunnable implements Runnable {
    public final CountryCodeCallback outerCallback;
    public final String countryCode;

    public CountryFlagRunnable(CountryCodeCallback outerCallback, String countryCode) {
        this.outerCallback = outerCallback;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        outerCallback.uiActivity.country_flag.setImageDrawable(outerCallback.uiActivity.getResources().getDrawable(R.drawable.ic_earth));
        outerCallback.uiActivity.selectedServerTextView.setText(R.string.select_country);
        if (!countryCode.equals("")) {
            Locale loc = new Locale("", countryCode);
            // The drawable is looked up by the lowercased code, so "DE" looks for drawable/de.
            // getIdentifier returns 0 when no such drawable exists.
            int flagResId = outerCallback.uiActivity.getResources().getIdentifier("drawable/" + countryCode.toLowerCase(Locale.ROOT), null, outerCallback.uiActivity.getPackageName());
            outerCallback.uiActivity.country_flag.setImageResource(flagResId);
            // The Locale has an empty language, so getDisplayCountry gives the country name in the
            // device's language.
            outerCallback.uiActivity.selectedServerTextView.setText(loc.getDisplayCountry());
        } else {
            outerCallback.uiActivity.country_flag.setImageDrawable(outerCallback.uiActivity.getResources().getDrawable(R.drawable.ic_earth));
            outerCallback.uiActivity.selectedServerTextView.setText(R.string.select_country);
        }
    }

}
