/*
 * Binds ServerActivity's regions list and its progress bar to required views under a root view,
 * and unbind clears both fields. Unlike the MainActivity binding, it has no superclass binding to
 * chain to.
 */
package com.welridex.fyftsuper.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.welridex.fyftsuper.R;

public class ServerActivity_ViewBinding implements Unbinder {
  public ServerActivity target;

  @UiThread
  public ServerActivity_ViewBinding(ServerActivity target) {
    // The activity's decor view is used as the search root, so setContentView must have run before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerActivity_ViewBinding(ServerActivity target, View source) {
    this.target = target;

    target.regionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
    target.regionsProgressBar = Utils.findRequiredViewAsType(source, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerActivity target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled so the activity no longer refers to the views after unbinding.
    target.regionsRecyclerView = null;
    target.regionsProgressBar = null;
  }
}
