// The start: Android is the host that launches openings; here Robolectric plays that part and
// prints what the gallery screen holds. Run it with: mvn -B test -Dtest=StartApp
package com.welnonia.wallpaper.birddulalwallpaper;

import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        openings screen = Robolectric.buildActivity(openings.class).setup().get();
        Gallery gallery = screen.findViewById(R.id.bays);
        System.out.println("Gallery screen: " + gallery.getCount() + " wallpapers, wallpaper "
                + (gallery.getSelectedItemPosition() + 1) + " selected");
        for (int id : new int[] {R.id.shoppers, R.id.goats, R.id.altering}) {
            System.out.println("Button: " + ((Button) screen.findViewById(id)).getText());
        }
    }
}
