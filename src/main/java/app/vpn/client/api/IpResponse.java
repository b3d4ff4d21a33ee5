/*
 * Gson fills ip from the lookup's JSON reply; getIp returns it unchanged.
 */
package app.vpn.client.api;

/**
 * The IP lookup's reply, {"ip": "..."}.
 */
public class IpResponse {
    public String ip;

    public String getIp() {
        return ip;
    }
}
