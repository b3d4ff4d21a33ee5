/*
 * Refreshes UIActivity every 10 seconds: it updates the UI and stats, then reposts the activity's
 * refreshRunnable on its handler with a 10000 ms delay.
 */
package app.activity.listeners;

import com.welridex.fyftsuper.activities.UIActivity;

public class UiRefreshRunnable implements Runnable {
    public final UIActivity uiActivity;

    public UiRefreshRunnable(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }


    @Override
    public void run() {
        uiActivity.updateUi();
        uiActivity.updateStats();
        UIActivity.getUiHandler(uiActivity).postDelayed(uiActivity.refreshRunnable, 10000);
    }

}
