/*
 * Checks how a launch syncs the remote configuration. With no record in the database, the launch
 * writes its own defaults there. A record with a higher provisions number is cached in preferences
 * and applied on the next launch. hurt holds the version in use and eagles the configuration as
 * JSON, while purses reads false after the defaults and true after a newer record.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    @Test
    public void withNoRecordTheLaunchPublishesTheLocalDefaults() {
        Host.launch();
        larry[] remote = new larry[1];
        // remote[0] is read right after the listener is registered, so the listener must run
        // before addListenerForSingleValueEvent returns.
        FirebaseDatabase.getInstance().getReference(Host.pref("ripper") + Host.pref("coyote"))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(DataSnapshot snapshot) {
                        remote[0] = snapshot.getValue(larry.class);
                    }

                    public void onCancelled(DatabaseError error) {}
                });
        assertEquals(Long.parseLong(Host.pref("wahab")), remote[0].provisions);
        assertEquals(Long.parseLong(Host.pref("lacking")), remote[0].throwing.completely);
        assertEquals(Host.pref("seizures"), remote[0].throwing.sega);
        // hurt records the version of the defaults just written.
        assertEquals(remote[0].provisions, Host.prefs().getLong("hurt", 0));
        assertEquals(new Gson().toJson(remote[0].throwing), Host.pref("eagles"));
        assertFalse(Host.prefs().getBoolean("purses", true));
    }

    @Test
    public void aNewerRecordIsCachedAndApplied() {
        Host.launch();
        consists config = Host.cached();
        config.sega = Host.pref("suggest");
        // Host.publish sets provisions one above the default version, so the next launch takes
        // this record as newer.
        Host.publish(config);
        Host.launch();
        assertEquals(Long.parseLong(Host.pref("wahab")) + 1, Host.prefs().getLong("hurt", 0));
        assertEquals(Host.pref("suggest"), Host.cached().sega);
        assertTrue(Host.prefs().getBoolean("purses", false));
    }
}
