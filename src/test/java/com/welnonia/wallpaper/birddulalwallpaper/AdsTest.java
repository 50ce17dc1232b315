/*
 * Drives ad slots end to end. Each test edits the cached configuration, publishes it as a newer
 * record and relaunches openings, so the new launch picks up the slot. A show is detected through
 * ShadowLog, where it is logged with the unit or placement. Counts come from Host.today, which
 * reads the dated counters under the registrant (shows) and connect (clicks) prefixes. The tests
 * cover an ad shown on load, after the tyson delay screen, after browsing and from the result
 * screen, through each provider path.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() throws Exception {
        // Resetting statics and launching once fills the preferences that Host.cached, Host.slot
        // and Host.pref read.
        Host.freshProcess();
        Host.launch();
    }

    static openings relaunchWith(consists config) {
        // Host.publish stores a record one version above the current one, which the following
        // launch takes as newer.
        Host.publish(config);
        return Host.launch().get();
    }

    /** Browses the gallery one wallpaper further. */
    static void browse(openings screen) {
        Gallery gallery = screen.findViewById(R.id.bays);
        // The modulo wraps from the last wallpaper back to the first. Idling the main looper runs
        // the work that the selection change posts before the test checks counters or logs.
        gallery.setSelection((gallery.getSelectedItemPosition() + 1) % gallery.getCount());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(String tag, String unit) {
        // Matches only the end of the message, so any leading text in the log line doesn't matter.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.endsWith(unit));
    }

    @Test
    public void adOnLoadIsShownAndCounted() {
        consists config = Host.cached();
        // A delay of 0 with the provider stored under knowingly makes the load slot show its ad at
        // once.
        config.issuer21 = Host.slot(0, "knowingly", "open-unit");
        relaunchWith(config);
        assertTrue(shown("AdMob", "open-unit"));
        // A single show is counted under the slot's own counter (hundreds) and also under
        // compulsory.
        assertEquals(1, Host.today("registrant", "hundreds"));
        assertEquals(1, Host.today("registrant", "compulsory"));
        assertEquals(Host.pref("features"), Host.pref("salzburg"));
    }

    @Test
    public void delayedAdIsShownWhenTheDelayScreenFinishes() {
        consists config = Host.cached();
        // A delay of 1000 sends the launch through tyson first. tyson is started for a result,
        // with the request code stored under mean, and the ad is held back.
        config.issuer21 = Host.slot(1000, "knowingly", "open-unit");
        openings screen = relaunchWith(config);
        ShadowActivity.IntentForResult delay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(tyson.class.getName(), delay.intent.getComponent().getClassName());
        assertEquals(Integer.parseInt(Host.pref("mean")), delay.requestCode);
        assertFalse(shown("AdMob", "open-unit"));

        tyson waiting = Robolectric.buildActivity(tyson.class, delay.intent).setup().get();
        ViewGroup content = waiting.findViewById(android.R.id.content);
        TextView message = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(Host.pref("announced"), message.getText().toString());
        assertEquals(Host.pref("jewellery"), Host.pref("salzburg"));
        assertFalse(waiting.isFinishing());
        // tyson finishes with RESULT_OK only once the 1000 ms it was handed have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(waiting.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(waiting).getResultCode());

        // Handing tyson's result back to openings is what brings up the held ad.
        shadowOf(screen).receiveResult(delay.intent, shadowOf(waiting).getResultCode(), shadowOf(waiting).getResultIntent());
        assertTrue(shown("AdMob", "open-unit"));
        assertEquals(Host.pref("features"), Host.pref("salzburg"));
    }

    @Test
    public void delayScreenWithoutDelayStays() {
        // Built without the launch's intent, tyson has no delay and doesn't finish even after five
        // minutes.
        tyson waiting = Robolectric.buildActivity(tyson.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertFalse(waiting.isFinishing());
    }

    @Test
    public void preloadedAdIsShownOnceBrowsingPassesTheViewCount() {
        consists config = Host.cached();
        config.issuer22 = Host.slot(0, "knowingly", "browse-unit");
        // With tawnee at 0 and this slot, two browses show nothing and the third browse shows the
        // ad.
        config.tawnee = 0;
        openings screen = relaunchWith(config);
        browse(screen);
        browse(screen);
        assertEquals(0, Host.today("registrant", "studied"));
        browse(screen);
        assertTrue(shown("AdMob", "browse-unit"));
        assertEquals(1, Host.today("registrant", "studied"));
        assertEquals(Host.pref("features"), Host.pref("salzburg"));
    }

    @Test
    public void resultScreenSecondButtonShowsItsAdOrCloses() {
        meghashyam result = ResultScreenTest.afterSetting();
        // With no issuer32 slot, the iomega button just closes the result screen.
        result.findViewById(R.id.iomega).performClick();
        assertTrue(result.isFinishing());

        consists config = Host.cached();
        config.issuer32 = Host.slot(0, "knowingly", "result-unit");
        Host.publish(config);
        result = ResultScreenTest.afterSetting();
        // The slot's ad waits for the click rather than showing when the screen opens.
        assertFalse(shown("AdMob", "result-unit"));
        result.findViewById(R.id.iomega).performClick();
        assertTrue(shown("AdMob", "result-unit"));
        assertEquals(1, Host.today("registrant", "holocaust"));
        // When the ad is shown, the screen stays open instead of closing.
        assertFalse(result.isFinishing());
    }

    @Test
    public void facebookAdsLoadAndShow() {
        consists config = Host.cached();
        config.issuer21 = Host.slot(0, "birthday", "open-placement");
        config.issuer22 = Host.slot(0, "birthday", "browse-placement");
        config.tawnee = 0;
        openings screen = relaunchWith(config);
        // The Audience Network interstitial logs its placement under the AudienceNetwork tag when
        // it is shown.
        assertTrue(shown("AudienceNetwork", "open-placement"));
        for (int i = 0; i < 3; i++) browse(screen);
        assertTrue(shown("AudienceNetwork", "browse-placement"));
        assertEquals(1, Host.today("registrant", "studied"));
    }

    @Test
    public void unityAdsShowAndCountEachFinishUnderItsOwnSlot() {
        consists config = Host.cached();
        config.issuer21 = Host.slot(0, "banana", "game#open");
        config.issuer22 = Host.slot(0, "banana", "game#browse");
        config.tawnee = 0;
        openings screen = relaunchWith(config);
        // The unit path is game#open, so its log line ends with open.
        assertTrue(shown("UnityAds", "open"));
        assertEquals(1, Host.today("connect", "hundreds"));
        for (int i = 0; i < 3; i++) browse(screen);
        assertTrue(shown("UnityAds", "browse"));
        // Unity finishes land under the connect prefix, one for each slot, while compulsory counts
        // both and reaches 2.
        assertEquals(1, Host.today("connect", "studied"));
        assertEquals(1, Host.today("connect", "hundreds"));
        assertEquals(2, Host.today("connect", "compulsory"));
    }
}
