/*
 * Runnable whose run calls SplashActivity.startMainActivity for the held activity, so the move to
 * the main screen can be scheduled like any other task.
 */
package app.activity.listeners;

import com.welridex.fyftsuper.activities.SplashActivity;

public class SplashFinishRunnable implements Runnable {
    public final SplashActivity splashActivity;

    public SplashFinishRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    @Override
    public void run() {
        SplashActivity.startMainActivity(splashActivity);
    }
}
