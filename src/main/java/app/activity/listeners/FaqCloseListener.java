/*
 * Closes the Faq activity by calling finish when the clicked view is tapped.
 */
package app.activity.listeners;

import android.view.View;

import com.welridex.fyftsuper.activities.Faq;

public class FaqCloseListener implements View.OnClickListener {
    public final Faq faqActivity;

    public FaqCloseListener(Faq faq) {
        faqActivity = faq;
    }

    @Override
    public void onClick(View v) {
        faqActivity.finish();
    }
}
