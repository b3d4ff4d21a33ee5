package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view: loading shows a small "Ad" text at the banner's height,
 * without any network.
 */
public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Nothing is fetched, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setTextSize(12);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
