/*
 * Binds MainActivity's two Lottie animation fields to required views under a root view, after the
 * UIActivity binding has done its own lookups. unbind reverses this: it clears these fields first
 * and then the superclass's, and works only once.
 */
package com.welridex.fyftsuper.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welridex.fyftsuper.R;

public class MainActivity_ViewBinding extends UIActivity_ViewBinding {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LottieAnimationView;
    // the quoted text names the field in that error.
    target.uploading_state_animation = Utils.findRequiredViewAsType(source, R.id.uploading_graph, "field 'uploading_state_animation'", LottieAnimationView.class);
    target.downloading_state_animation = Utils.findRequiredViewAsType(source, R.id.downloading_graph, "field 'downloading_state_animation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploading_state_animation = null;
    target.downloading_state_animation = null;

    // The superclass clears its own bindings only after this class's fields are released.
    super.unbind();
  }
}
