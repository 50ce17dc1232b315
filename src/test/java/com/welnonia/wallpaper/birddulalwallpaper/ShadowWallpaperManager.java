// Stand-in for the device's wallpaper service, for the test host: Robolectric 4.18.1's own
// WallpaperManager shadow needs an SDK 36 class that SDK 35 lacks. This one keeps the wallpaper
// that it is handed.
package com.welnonia.wallpaper.birddulalwallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
    static Bitmap wallpaper;

    @Implementation
    protected int setStream(InputStream bitmapData, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = BitmapFactory.decodeStream(bitmapData);
        return 1;
    }
}
