/*
 * Checks the expose screen. Each of its eight rows shows a title and a shared label from the
 * decoded preferences, and a click on the row opens a store page. The share menu item sends the
 * app's own link, and the solo and rare views each close the screen.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
        // The assertions compare against values that a launch of openings writes into preferences,
        // so one launch runs first.
        Host.launch();
    }

    @Test
    public void rowsOpenTheirAppsStorePages() {
        expose screen = Robolectric.buildActivity(expose.class).setup().get();
        assertEquals(Host.pref("adikavi"), ((TextView) screen.findViewById(R.id.rare)).getText().toString());
        // Each row lists its clickable view, its title and its label, in that order, and rows
        // match titles and apps by index.
        int[][] rows = {{R.id.slopes, R.id.sadness, R.id.notorious}, {R.id.vismay, R.id.works, R.id.direction},
                {R.id.stopped, R.id.customized, R.id.consider}, {R.id.resize, R.id.commentary, R.id.hemant},
                {R.id.gauteng, R.id.hubbard, R.id.followed}, {R.id.apartments, R.id.introduced, R.id.forestry},
                {R.id.pounds, R.id.prajin, R.id.ekachith}, {R.id.mirage, R.id.patralika, R.id.dana}};
        String[] titles = {"button", "budgeting", "pyaremohan", "dukes", "steals", "vengai", "madam", "bender"};
        String[] apps = {"predict", "fencing", "deprived", "chandratha", "audited", "screened", "pulish", "offices"};
        for (int row = 0; row < rows.length; row++) {
            assertEquals(Host.pref(titles[row]), ((TextView) screen.findViewById(rows[row][1])).getText().toString());
            // The third view in every row shows the same ompati text.
            assertEquals(Host.pref("ompati"), ((TextView) screen.findViewById(rows[row][2])).getText().toString());
            screen.findViewById(rows[row][0]).performClick();
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // Each store link is the ceramics prefix plus that row's app preference.
            assertEquals(Uri.parse(Host.pref("ceramics") + Host.pref(apps[row])), store.getData());
        }
    }

    @Test
    public void shareItemSendsTheAppsLink() {
        expose screen = Robolectric.buildActivity(expose.class).setup().get();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_share));
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Host.pref("arrested"), send.getType());
        // The shared text is the ceramics prefix plus this app's own package name.
        assertEquals(Host.pref("ceramics") + screen.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void closeAndHeadingLeaveTheScreen() {
        expose screen = Robolectric.buildActivity(expose.class).setup().get();
        screen.findViewById(R.id.solo).performClick();
        assertTrue(screen.isFinishing());
        // A finishing activity can't be clicked again, so a second one is built to try rare.
        screen = Robolectric.buildActivity(expose.class).setup().get();
        screen.findViewById(R.id.rare).performClick();
        assertTrue(screen.isFinishing());
    }
}
