/*
 * Checks three parts of the ad rules on their own: how gcse parses a comma-separated slot spec,
 * how networking.isDue spaces calls out and caps them against a stored draw value, and how the
 * daily show and click counters are keyed by date. Each test starts from Host.freshProcess and a
 * launched openings screen, which isDue and the counters take as their context.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    openings screen;

    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
        screen = Host.launch().get();
    }

    @Test
    public void slotSpecReadsEightFieldsOrNothing() {
        // Each field is trimmed. The ad type is lower-cased while the path keeps its case, and a
        // rate of 0 comes back as 1.
        gcse spec = new gcse(" 3, 500 ,4,2,0,60, AdMob ,game#unit");
        assertEquals(3, spec.maxShows);
        assertEquals(500, spec.delay);
        assertEquals(4, spec.maxClicks);
        assertEquals(2, spec.offset);
        assertEquals(1, spec.rate);
        assertEquals(60, spec.drawLimit);
        assertEquals("admob", spec.adType);
        assertEquals("game#unit", spec.path);
        // Seven fields, a non-number or a blank field each leave every number at 0 and both
        // strings empty, so one sum and one concatenation check all of them.
        for (String broken : new String[] {"3,500,4,2,1,60,admob", "3,x,4,2,1,60,admob,unit", "3,500,4, ,1,60,admob,unit"}) {
            spec = new gcse(broken);
            assertEquals(broken, 0, spec.maxShows + spec.delay + spec.maxClicks + spec.offset + spec.rate + spec.drawLimit);
            assertEquals("", spec.adType + spec.path);
        }
    }

    @Test
    public void isDueKeepsTheCadenceAndTheDrawCap() {
        // The draw limit is compared with the value 5, stored under "cameron" plus the slot name.
        // A limit of 5 refuses the call and a limit of 6 allows it.
        Host.prefs().edit().putLong("cameronslot", 5).commit();
        StringBuilder cadence = new StringBuilder();
        // With 2 and 3 as the spacing arguments, the first two calls are refused and then every
        // third call is due, which gives y on calls 3 and 6.
        for (int call = 1; call <= 7; call++) cadence.append(networking.isDue(screen, "slot", 2L, 3L, 6L) ? 'y' : '-');
        assertEquals("--y--y-", cadence.toString());
        assertFalse(networking.isDue(screen, "slot", 0L, 1L, 5L));
        assertTrue(networking.isDue(screen, "slot", 0L, 1L, 6L));
    }

    @Test
    public void dailyCountersAreReadUnderTodaysKey() {
        String today = Host.day(new Date());
        String yesterday = Host.day(new Date(System.currentTimeMillis() - 86400000L));
        // Yesterday's 9 shows sit under another date in the key, so only today's 3 count.
        Host.prefs().edit().putLong("registrant" + today + "slot", 3).putLong("registrant" + yesterday + "slot", 9)
                .putLong("connect" + today + "slot", 2).commit();
        assertEquals(3, networking.showsToday(screen, "slot"));
        assertEquals(2, networking.clicksToday(screen, "slot"));
        assertEquals(0, networking.showsToday(screen, "other"));
    }
}
