/*
 * Connects a UIActivity to its layout. The constructor looks up eight views into the activity's
 * fields and attaches three click listeners, and unbind() undoes all of it. Each listener gets
 * both this binding and the activity. The three clicked views are kept in fields so that unbind()
 * can detach their listeners later. The source view must contain every id used here, or the
 * constructor throws, and unbind() may run only once.
 */
package com.welridex.fyftsuper.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.activity.listeners.ConnectButtonListener;
import app.activity.listeners.PremiumMenuListener;
import app.activity.listeners.ServerChooserListener;

import com.welridex.fyftsuper.R;

public class UIActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); a null value marks the binding as
   * already released.
   */
  private UIActivity target;
  public View connectBtnView;
  public View serverChooserView;
  public View premiumMenuView;

  @UiThread
  public UIActivity_ViewBinding(UIActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from source
    // or the view has another type. A layout change therefore fails at binding time rather than
    // showing up later as a null field.
    target.connectionStateImageView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateImageView'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.connection_progress, "field 'progressView'", ProgressBar.class);
    target.img_connect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'img_connect'", ImageView.class);
    target.country_flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'country_flag'", ImageView.class);
    target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    target.uploading_speed_textview = Utils.findRequiredViewAsType(source, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
    target.downloading_speed_textview = Utils.findRequiredViewAsType(source, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
    target.server_ip = Utils.findRequiredViewAsType(source, R.id.server_ip, "field 'server_ip'", TextView.class);

    // Here the quoted text names the click handler, for the error raised if the view is absent.
    // The view is only typed as View because it is used for clicks alone.
    connectBtnView = Utils.findRequiredView(source, R.id.connect_btn, "method 'onConnectBtnClick'");
    connectBtnView.setOnClickListener(new ConnectButtonListener(this, target));
    serverChooserView = Utils.findRequiredView(source, R.id.server_chooser, "method 'onServerChooserClick'");
    serverChooserView.setOnClickListener(new ServerChooserListener(this, target));
    premiumMenuView = Utils.findRequiredView(source, R.id.premium_menu, "method 'premiumMenu'");
    premiumMenuView.setOnClickListener(new PremiumMenuListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UIActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets below, which work on the local copy, so the guard
    // above trips on any later call.
    this.target = null;

    target.connectionStateImageView = null;
    target.progressView = null;
    target.img_connect = null;
    target.country_flag = null;
    target.selectedServerTextView = null;
    target.uploading_speed_textview = null;
    target.downloading_speed_textview = null;
    target.server_ip = null;

    // Removing the listeners drops the references these views hold to the listener objects, which
    // were given the activity.
    connectBtnView.setOnClickListener(null);
    connectBtnView = null;
    serverChooserView.setOnClickListener(null);
    serverChooserView = null;
    premiumMenuView.setOnClickListener(null);
    premiumMenuView = null;
  }
}
