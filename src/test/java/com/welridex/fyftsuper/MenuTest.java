/*
 * Checks that the VPN screen's menu and premium buttons both start MenuActivity. It also checks
 * that each menu icon starts the expected intent: the FAQ screen, a share chooser, the privacy
 * page, a mail chooser, or a toast when no app takes the mail. Each step builds the next activity
 * from the intent the previous one started, so its extras arrive as they would in the app. The
 * IpLookup rule serves the VPN screen's address lookup and keeps ad settings empty.
 */
package com.welridex.fyftsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welridex.fyftsuper.activities.Faq;
import com.welridex.fyftsuper.activities.MainActivity;
import com.welridex.fyftsuper.activities.MenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The menu and FAQ screens, opened as the VPN screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * As a rule, each test gets its own stub, started before the test and stopped after it.
     */
    @Rule
    public final AppTestSupport.IpLookup ipLookup = new AppTestSupport.IpLookup();


    private MenuActivity openMenu(int buttonId) {
        // setup() runs create, start and resume, so the button's listener is attached before the
        // click.
        MainActivity vpn = Robolectric.buildActivity(MainActivity.class).setup().get();
        vpn.findViewById(buttonId).performClick();
        // The start is only recorded, not run; the menu is then built from that intent.
        Intent menu = shadowOf(vpn).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        return Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
    }

    @Test
    public void menuIconsDoTheirJobs() {
        MenuActivity menu = openMenu(R.id.menu_btn);
        assertEquals("Menu", ((TextView) menu.findViewById(R.id.activity_name)).getText().toString());

        menu.findViewById(R.id.imgfaq).performClick();
        Intent faqIntent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Faq.class.getName(), faqIntent.getComponent().getClassName());
        Faq faq = Robolectric.buildActivity(Faq.class, faqIntent).setup().get();
        assertEquals("Faq", ((TextView) faq.findViewById(R.id.activity_name)).getText().toString());
        faq.findViewById(R.id.finish_activity).performClick();
        assertTrue(faq.isFinishing());

        menu.findViewById(R.id.imgshare).performClick();
        // Share and mail are wrapped in a chooser, so the real intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is a newline, the app name, two newlines and then the store link for this
        // package.
        assertEquals("\n" + menu.getString(R.string.app_name) + "\n\n"
                        + "https://play.google.com/store/apps/details?id=com.welridex.fyftsuper",
                share.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.imgprivacy).performClick();
        Intent privacy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(menu.getString(R.string.privacy_policy_link), privacy.getDataString());

        menu.findViewById(R.id.imgabout).performClick();
        Intent mail = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is the bare mailto: scheme; the recipient comes from the extras, and its first
        // entry must be dev_email.
        assertEquals("mailto:", mail.getDataString());
        assertEquals(menu.getString(R.string.dev_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(menu.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(menu.getString(R.string.improve_us_body), mail.getStringExtra(Intent.EXTRA_TEXT));

        // The close icon finishes the menu rather than starting anything.
        menu.findViewById(R.id.finish_activity).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void premiumMenuOpensTheSameMenuAndNoMailAppShowsItsToast() {
        MenuActivity menu = openMenu(R.id.premium_menu);
        // No app on this device can take the mail chooser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.findViewById(R.id.imgabout).performClick();
        // The menu is expected to catch that failure and show this toast instead of crashing.
        assertEquals("No mail app found!!!", ShadowToast.getTextOfLatestToast());
    }
}
