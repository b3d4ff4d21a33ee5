/*
 * Posted by SplashCheckTask 100 ms later on platform versions up to LOLLIPOP when no network is
 * found; running it opens the main screen for that task's activity.
 */
package app.activity.listeners;

import com.welridex.fyftsuper.activities.SplashActivity;

public class LegacySplashRetryTask implements Runnable {

    public final SplashCheckTask checkTask;

    public LegacySplashRetryTask(SplashCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void run() {
        SplashActivity.startMainActivity(checkTask.activity);
    }

}
