package app.activity.listeners;

import android.util.Log;

import app.vpn.client.api.IpResponse;

import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.UIActivity;

/**
 * Shows the server IP from the response. If the request fails, the default IP text is shown
 * instead.
 */
public class ServerIpCallback implements i.d_2<IpResponse> {
    public final UIActivity uiActivity;

    public ServerIpCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void a(i.b_2<IpResponse> call, i.K<IpResponse> response) {
        Log.e(UIActivity.TAG, "onResponse: " + response.a().getIp());
        if (response != null) {
            uiActivity.server_ip.setText(response.a().getIp());
        } else {
            uiActivity.server_ip.setText(R.string.default_server_ip_text);
        }
    }

    @Override
    public void a(i.b_2<IpResponse> call, Throwable t) {
        uiActivity.server_ip.setText(R.string.default_server_ip_text);
    }
}
