/*
 * Retrofit interface with one GET call on the relative path "?format=json", whose JSON reply is
 * converted to IpResponse.
 */
package app.vpn.client.api;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The public-IP lookup. Its base URL is AppConstants.IP_SERVICE_URL unless the system property
 * "ip.service.url" names another.
 */
public interface IpService {
    @GET("?format=json")
    Call<IpResponse> getIp();
}
