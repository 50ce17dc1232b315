/*
 * Checks the gallery screen openings. A launch must decode every key into preferences and fill the
 * Gallery, browsing must show the full-size wallpaper, and the set, save and share buttons must
 * each hand the selected image on. The helpers resolve a gallery position to its full-size
 * resource the way the app does, so the assertions compare the first pixel or the raw bytes
 * against that resource. launchOn selects a position and idles the main looper so the selection's
 * work runs before any button is clicked. resultScreen then builds meghashyam from the intent that
 * openings started.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Every preference key that a launch must leave non-empty; the launch test checks each one in
     * turn.
     */
    static final String[] KEYS = ("wahab suny mithilesh mean rhythm messy lacking tends cdrw time patrons chinatown"
            + " spending seizures suggest staining ripper coyote hundreds studied standing holocaust superb departure"
            + " bridgeport dwijaraj compulsory knowingly birthday banana keeping vadiraj usgs features jewellery codes"
            + " emerged subtitle titans dhairyash surveying jagadev scarlet samarendu entering action champagne"
            + " molecules nigam says beard ceramics initiative synonym arrested oakwood tushar gateways anyway allergic"
            + " rajiv issn shopzilla tutorials adikavi ompati button budgeting pyaremohan dukes steals vengai madam"
            + " bender predict fencing deprived chandratha audited screened pulish offices announced listing farmers"
            + " concession grain diablo stimulated").split(" ");

    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /** The full-size wallpaper at this gallery position, resolved as the app resolves it. */
    static int wallpaperId(int position) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The position indexes the actuarial array of names, and the resource type comes from the
        // nigam preference, so a launch must have run before this is called.
        String name = res.getStringArray(R.array.actuarial)[position];
        return res.getIdentifier(name, Host.pref("nigam"), RuntimeEnvironment.getApplication().getPackageName());
    }

    static int wallpaperColour(int position) {
        // Only pixel (0,0) is compared; it is enough to tell the wallpapers apart in these tests.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), wallpaperId(position)).getPixel(0, 0);
    }

    static byte[] wallpaperBytes(int position) throws Exception {
        // Reads raw bytes, not a decoded bitmap, so the save test can compare the written file
        // byte for byte.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(wallpaperId(position))) {
            return in.readAllBytes();
        }
    }

    static openings launchOn(int position) {
        openings screen = Host.launch().get();
        ((Gallery) screen.findViewById(R.id.bays)).setSelection(position);
        // Idling runs the callbacks that the selection posts before the caller clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static meghashyam resultScreen(openings screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Fails early if openings started anything other than the result screen.
        assertEquals(meghashyam.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(meghashyam.class, next).setup().get();
    }

    @Test
    public void launchDecodesEveryKeyAndFillsTheGallery() {
        openings screen = Host.launch().get();
        // The key is used as the failure message, so it names the one that came out empty.
        for (String key : KEYS) assertFalse(key, Host.pref(key).isEmpty());
        // insert counts launches: it reads 1 after this launch and 2 after the second launch
        // below.
        assertEquals(1, Host.prefs().getLong("insert", 0));
        assertTrue(Host.prefs().getBoolean("dispatch", false));
        assertEquals(Host.pref("keeping"), Host.pref("salzburg"));
        int wallpapers = screen.getResources().getStringArray(R.array.actuarial).length;
        // At least three wallpapers are needed, so that positions 1 and 2 used by the other tests
        // exist.
        assertTrue(wallpapers >= 3);
        assertEquals(wallpapers, ((Gallery) screen.findViewById(R.id.bays)).getCount());
        Host.launch();
        assertEquals(2, Host.prefs().getLong("insert", 0));
    }

    @Test
    public void browsingShowsTheSelectedWallpaperFullSize() {
        // Running AsyncTask work inline makes the full-size decode finish inside launchOn, before
        // the ImageView is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        openings screen = launchOn(2);
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.watershed)).getDrawable()).getBitmap();
        assertEquals(wallpaperColour(2), shown.getPixel(0, 0));
        // The gallery's count follows the enters array, while the full-size image above comes from
        // actuarial.
        assertEquals(screen.getResources().getStringArray(R.array.enters).length, ((Gallery) screen.findViewById(R.id.bays)).getCount());
    }

    @Test
    public void setAsWallpaperHandsTheImageOverAndOpensTheResult() {
        // Clears whatever an earlier test left in the shadow's static field.
        ShadowWallpaperManager.wallpaper = null;
        openings screen = launchOn(1);
        screen.findViewById(R.id.shoppers).performClick();
        assertEquals(wallpaperColour(1), ShadowWallpaperManager.wallpaper.getPixel(0, 0));
        // Setting the wallpaper opens the result screen showing the rajiv text.
        assertEquals(Host.pref("rajiv"), ((TextView) resultScreen(screen).findViewById(R.id.obsession)).getText().toString());
    }

    @Test
    public void saveWritesTheWallpaperIntoDownloadsOnceStorageIsGranted() throws Exception {
        openings screen = launchOn(1);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        screen.findViewById(R.id.goats).performClick();
        // Without the grant, the save button only asks for WRITE_EXTERNAL_STORAGE.
        assertTrue(shadowOf(screen).getLastRequestedPermission().requestedPermissions[0].equals(asked[0]));
        screen.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial writes nothing: there is no content-resolver insert and no file in Downloads.
        // listFiles may return null when the folder doesn't exist.
        assertTrue(resolver.getInsertStatements().isEmpty());
        File[] none = downloads.listFiles();
        assertTrue(none == null || none.length == 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The grant alone finishes the pending save, which opens the result screen that is checked
        // at the end.
        screen.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        meghashyam result = resultScreen(screen);
        screen.findViewById(R.id.goats).performClick();

        // Index 1 is the second insert, made by the click after the grant; the first insert came
        // from the grant itself.
        ContentValues row = resolver.getInsertStatements().get(1).getContentValues();
        // The column name is the two preferences joined together, and its value is the path of the
        // written file.
        File saved = new File(row.getAsString(Host.pref("dhairyash") + Host.pref("surveying")));
        assertEquals(downloads, saved.getParentFile());
        assertArrayEquals(wallpaperBytes(1), Files.readAllBytes(saved.toPath()));
        // The timestamp column is in seconds, so it is compared with now divided by 1000.
        assertTrue(row.getAsLong(Host.pref("champagne")) <= System.currentTimeMillis() / 1000);
        // The result screen opened by the first save names the file that the second save recorded,
        // so both saves of wallpaper 1 use one file name.
        assertEquals(Host.pref("issn") + saved.getName(), ((TextView) result.findViewById(R.id.obsession)).getText().toString());
    }

    @Test
    public void shareSendsTheWallpaperThroughTheFileProvider() throws Exception {
        // The permission is granted before the click, since the save button asks for it when it is
        // missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openings screen = launchOn(2);
        screen.findViewById(R.id.altering).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The content URI's authority is the app's package name.
        assertEquals(screen.getPackageName(), stream.getAuthority());
        // Reading the URI back through the content resolver shows that it serves the selected
        // wallpaper itself.
        try (InputStream in = screen.getContentResolver().openInputStream(stream)) {
            Bitmap sent = BitmapFactory.decodeStream(in);
            assertNotNull(sent);
            assertEquals(wallpaperColour(2), sent.getPixel(0, 0));
        }
    }
}
