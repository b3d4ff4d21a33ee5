/*
 * Chains frame animations on one ImageView. When a frame's animation ends, it asks
 * UIActivity.animateFrames to run the next index of frameIds. After the last index, it restarts at
 * 0 only if repeat is set.
 */
package app.activity.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.welridex.fyftsuper.activities.UIActivity;

public class AnimationLoopListener implements Animation.AnimationListener {
    public final UIActivity uiActivity;
    public final int[] frameIds;
    public final int frameIndex;
    public final ImageView targetView;
    public final boolean repeat;

    public AnimationLoopListener(UIActivity uiActivity, int[] frameIds, int frameIndex, ImageView targetView, boolean repeat) {
        this.uiActivity = uiActivity;
        this.frameIds = frameIds;
        this.frameIndex = frameIndex;
        this.targetView = targetView;
        this.repeat = repeat;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With 3 frames, ending index 0 or 1 starts index 1 or 2. Ending index 2 stops, unless
        // repeat sends it back to 0.
        if (frameIds.length - 1 > frameIndex)
            UIActivity.animateFrames(uiActivity, targetView, frameIds, frameIndex + 1, repeat);
        else if (repeat)
            UIActivity.animateFrames(uiActivity, targetView, frameIds, 0, repeat);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }
}
