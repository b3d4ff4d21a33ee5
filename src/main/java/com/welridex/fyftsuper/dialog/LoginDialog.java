/*
 * Shows an editable host and carrier id, read from the activity's private preferences with
 * built-in defaults. When the login button is clicked, it writes both values back, restarts the
 * VPN SDK through the application, closes itself and asks the activity to log in again. The two
 * edit texts are filled in by the view binding during onCreate, so they are null before it runs.
 */
package com.welridex.fyftsuper.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;

import app.config.AppConstants;

import com.welridex.fyftsuper.MainApp;
import com.welridex.fyftsuper.R;
import com.welridex.fyftsuper.activities.MainActivity;

/**
 * Lets the user fix the VPN backend's host and carrier id after a failed login.
 */
public class LoginDialog extends AppCompatDialog {
    public EditText hostEditText;
    public EditText carrierIdEditText;
    public final MainActivity activity;

    public LoginDialog(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        // This must follow setContentView, because the binding looks the edit texts up in the
        // content just set.
        ButterKnife.bind(this);
        SharedPreferences prefs = getPrefs();
        // With nothing stored yet, the host shows API_BASE_URL and the carrier id shows
        // BUILD_TOKEN.
        hostEditText.setText(prefs.getString(AppConstants.STORED_HOST_KEY_NAME, AppConstants.API_BASE_URL));
        carrierIdEditText.setText(prefs.getString(AppConstants.CARRIER_ID_KEY_NAME, AppConstants.BUILD_TOKEN));
    }

    public void onLoginBtnClick(View view) {
        // commit() writes to storage before it returns, so both values are saved before the
        // restart below. Text is stored as typed, empty strings included.
        getPrefs().edit()
                .putString(AppConstants.STORED_HOST_KEY_NAME, hostEditText.getText().toString())
                .putString(AppConstants.CARRIER_ID_KEY_NAME, carrierIdEditText.getText().toString())
                .commit();
        // The SDK starts again with the new values, and the login is tried once more.
        ((MainApp) activity.getApplication()).initVpnSdk();
        dismiss();
        activity.loginToVpn();
    }

    /**
     * Reading and writing both go through this one file, so what onCreate shows is what the last
     * click saved.
     */
    private SharedPreferences getPrefs() {
        return activity.getSharedPreferences(AppConstants.PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }
}
