package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's initialization status: it holds nothing, as no adapters exist.
 */
public class InitializationStatus {
}
