/*
 * Looks up the login dialog's two edit texts and its login button in a source view. It hands the
 * button a LoginClickListener holding this binding and the dialog, and unbind() clears the fields
 * and the listener once. A missing id or a wrong view type makes the constructor throw.
 */
package com.welridex.fyftsuper.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.model.LoginClickListener;

import com.welridex.fyftsuper.R;

public class LoginDialog_ViewBinding implements Unbinder {
  public LoginDialog target;
  public View loginBtnView;

  @UiThread
  public LoginDialog_ViewBinding(LoginDialog target, View source) {
    this.target = target;

    target.hostEditText = Utils.findRequiredViewAsType(source, R.id.host_ed, "field 'hostEditText'", EditText.class);
    target.carrierIdEditText = Utils.findRequiredViewAsType(source, R.id.carrier_id_ed, "field 'carrierIdEditText'", EditText.class);
    loginBtnView = Utils.findRequiredView(source, R.id.login_btn, "method 'onLoginBtnClick'");
    loginBtnView.setOnClickListener(new LoginClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginDialog target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostEditText = null;
    target.carrierIdEditText = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
