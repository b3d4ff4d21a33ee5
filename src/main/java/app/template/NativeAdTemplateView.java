/*
 * A FrameLayout holding one TextView created in code with a fixed text colour; setNativeAd writes
 * the ad's headline into it, and setStyles accepts a style but applies nothing.
 */
package app.template;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a native ad's headline in a single text view. Usable from XML.
 */
public class NativeAdTemplateView extends FrameLayout {
    private final TextView headlineView;

    public NativeAdTemplateView(Context context) {
        // Both constructors end up in the two-argument one, which XML inflation calls, so code and
        // layouts build the same view.
        this(context, null);
    }

    public NativeAdTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        headlineView.setTextColor(Color.parseColor("#212121"));
        addView(headlineView);
    }

    /** The default style has nothing to apply. */
    public void setStyles(NativeAdTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // The ad must be non-null; only its headline is shown.
        headlineView.setText(nativeAd.getHeadline());
    }
}
