/*
 * Handles the JSON reply of an HTTP request by storing its integer "success" field in the
 * activity's successStatus. If the reply has no integer "success" field, successStatus keeps its
 * old value and only a stack trace is printed; a failed request changes nothing.
 */
package app.ads;

import android.util.Log;

import com.welridex.fyftsuper.fyftsu_localAd.fyftsu_MainActivity1;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseHandler extends JsonHttpResponseHandler {
    public final fyftsu_MainActivity1 activity;

    public ApiResponseHandler(fyftsu_MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("Response : ", response.toString());
        try {
            this.activity.successStatus = response.getInt("success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
    }
}
