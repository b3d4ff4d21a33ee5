package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad size: a height in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
