package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request: an empty request, since no ad is fetched from anywhere.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
