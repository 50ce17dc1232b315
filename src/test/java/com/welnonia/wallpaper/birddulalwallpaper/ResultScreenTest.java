/*
 * Checks the meghashyam result screen that setting a wallpaper opens. Its texts come from the
 * configuration, and jury closes it. The mess button opens the app's store page on first use;
 * after that it opens either expose or a link that the published configuration names. chile reads
 * 1 after the first click, and setting it back to 0 makes the next click a first one again.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /** The result screen as setting a wallpaper opens it. */
    static meghashyam afterSetting() {
        // Launching first also fills the preferences that the assertions read.
        openings screen = Host.launch().get();
        // The shoppers button sets the wallpaper and starts the result screen.
        screen.findViewById(R.id.shoppers).performClick();
        return GalleryTest.resultScreen(screen);
    }

    static String text(meghashyam screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTextsOfTheConfigurationAndCloses() {
        meghashyam screen = afterSetting();
        assertEquals(Host.pref("allergic"), text(screen, R.id.mongolia));
        assertEquals(Host.pref("gateways"), text(screen, R.id.girl));
        assertEquals(Host.pref("oakwood"), text(screen, R.id.mess));
        assertEquals(Host.pref("tushar"), text(screen, R.id.iomega));
        screen.findViewById(R.id.jury).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstRatingOpensTheAppsStorePage() {
        meghashyam screen = afterSetting();
        screen.findViewById(R.id.mess).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // With nothing registered to handle the beard URI, the page opens through the ceramics web
        // prefix.
        assertEquals(Uri.parse(Host.pref("ceramics") + screen.getPackageName()), web.getData());
        assertEquals(1, Host.prefs().getLong("chile", 0));

        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.name = "Store";
        market.activityInfo.applicationInfo = new ApplicationInfo();
        market.activityInfo.applicationInfo.packageName = market.activityInfo.packageName = Host.pref("synonym");
        Uri details = Uri.parse(Host.pref("beard") + screen.getPackageName());
        // Registering an activity for the beard details URI makes that intent resolvable, so the
        // click targets the resolved package.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, details), market);
        // Resetting chile to 0 makes the next click a first rating again.
        Host.prefs().edit().putLong("chile", 0).commit();
        screen = afterSetting();
        screen.findViewById(R.id.mess).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(details, store.getData());
        assertEquals(Host.pref("synonym"), store.getComponent().getPackageName());
    }

    @Test
    public void afterTheRatingOpensMoreAppsOrTheLinkThatTheRecordAsksFor() {
        // The first screen's click uses up the first rating, so the second screen's click opens
        // expose.
        afterSetting().findViewById(R.id.mess).performClick();
        meghashyam screen = afterSetting();
        screen.findViewById(R.id.mess).performClick();
        assertEquals(expose.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        consists config = Host.cached();
        // Setting comma to the tutorials value makes the click open the record's link instead of
        // expose.
        config.comma = Host.pref("tutorials");
        Host.publish(config);
        screen = afterSetting();
        screen.findViewById(R.id.mess).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse(Host.pref("initiative") + Host.pref("spending")), link.getData());
        // The link's flags are the number stored under messy.
        assertEquals(Integer.parseInt(Host.pref("messy")), link.getFlags());
        assertEquals(Host.pref("codes"), Host.pref("salzburg"));
    }
}
