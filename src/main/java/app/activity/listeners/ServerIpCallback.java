package app.activity.listeners;

import android.util.Log;

import app.vpn.client.api.IpResponse;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.UIActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server IP from the response. If the request fails or the reply has no body, the
 * default IP text is shown instead.
 */
public class ServerIpCallback implements Callback<IpResponse> {
    public final UIActivity uiActivity;

    public ServerIpCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void onResponse(Call<IpResponse> call, Response<IpResponse> response) {
        if (response != null && response.body() != null) {
            Log.e(UIActivity.TAG, "onResponse: " + response.body().getIp());
            uiActivity.server_ip.setText(response.body().getIp());
        } else {
            uiActivity.server_ip.setText(R.string.default_server_ip_text);
        }
    }

    @Override
    public void onFailure(Call<IpResponse> call, Throwable t) {
        uiActivity.server_ip.setText(R.string.default_server_ip_text);
    }
}
