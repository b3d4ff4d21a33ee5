/*
 * Closes the server list on click by calling finish on the held ServerActivity without setting a
 * result, unlike ServerSelectListener.
 */
package app.activity.listeners;

import android.view.View;

import com.welridex.fyftsuper.activities.ServerActivity;

public class ServerCloseListener implements View.OnClickListener {

    public final ServerActivity activity;

    public ServerCloseListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }


}
