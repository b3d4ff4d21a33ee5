package app.config;

/**
 * Build and service constants. Static final primitives and strings are inlined into callers at
 * compile time, so changing one means recompiling every class that uses it.
 */
public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.welridex.fyftsuper";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Hardcoded Values
    public static final String BUILD_TOKEN = "YOUR_BUILD_TOKEN";
    public static final String API_BASE_URL = "https://d2isj403unfbyl.cloudfront.net";
    public static final String DEFAULT_USER = "anonymous";
    /**
     * Changing this file name or the key names below stops values already stored under the old
     * names from being found.
     */
    public static final String PREFS_FILE_NAME = "NORTHGHOST_SHAREDPREFS";
    public static final String CARRIER_ID_KEY_NAME = "com.northghost.afvclient.CARRIER_ID_KEY";
    public static final String STORED_HOST_KEY_NAME = "com.northghost.afvclient.STORED_HOST_KEY";
    /** The public-IP lookup; the system property "ip.service.url" points it elsewhere. */
    public static final String IP_SERVICE_URL = "https://api.ipify.org/";

    /**
     * The ad-config service's address: the URL given, or its path on the host that the system
     * property "ad.service.host" names (a setting that points the app at another server).
     */
    public static String adServiceUrl(String url) {
        String host = System.getProperty("ad.service.host");
        return host == null ? url : host + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }


}
