package vpn.data;

/** Stand-in for the VPN SDK's country entry: a country code and its number of servers. */
public class Country {
    private String countryCode;
    private int serverCount;

    public Country(String countryCode, int serverCount) {
        this.countryCode = countryCode;
        this.serverCount = serverCount;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getServerCount() {
        return serverCount;
    }
}
