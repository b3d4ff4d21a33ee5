/*
 * Posted by SplashCheckTask 100 ms later above LOLLIPOP, when storage permission is granted but no
 * network is found; running it opens the main screen for that task's activity.
 */
package app.activity.listeners;

import com.welridex.fyftsuper.activities.SplashActivity;

public class SplashRetryTask implements Runnable {

    public final SplashCheckTask checkTask;

    public SplashRetryTask(SplashCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void run() {
        SplashActivity.startMainActivity(checkTask.activity);
    }

}
