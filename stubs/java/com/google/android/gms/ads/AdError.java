package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad error: carries a message.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
