/*
 * Returns a chosen server to the activity that started ServerActivity: the ServerItem is turned
 * into JSON with Gson, put in a Bundle inside the result Intent, and the activity finishes with
 * RESULT_OK.
 */
package app.activity.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.model.ServerItem;

import com.google.gson.Gson;

import com.welridex.fyftsuper.activities.ServerActivity;

public class ServerSelectListener implements ServerActivity.OnServerSelectedListener {

    public final ServerActivity activity;

    public ServerSelectListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerSelected(ServerItem serverItem) {
        // An item that is already selected is ignored, so the screen stays open and no result is
        // set.
        if (!serverItem.isSelected()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // Callers must read the "Bundle" extra, then its "Country_data" string, which is
            // gson.toJson applied to serverItem.
            bundle.putString("Country_data", gson.toJson(serverItem));
            intent.putExtra("Bundle", bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }


}
