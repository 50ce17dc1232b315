package com.welnonia.wallpaper.birddulalwallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.unity3d.ads.UnityAds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/** What the tests share: a fresh process for each test, the app's preferences and its launch. */
class Host {
    /** Robolectric keeps static fields between tests; a new process starts with none of them. */
    static void freshProcess() throws Exception {
        for (Class<?> type : new Class<?>[] {networking.class, FirebaseDatabase.class, UnityAds.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                if (Collection.class.isAssignableFrom(field.getType())) ((Collection<?>) field.get(null)).clear();
                else if (Modifier.isFinal(field.getModifiers())) continue;
                else if (field.getType() == int.class) field.setInt(null, 0);
                else if (field.getType() == boolean.class) field.setBoolean(null, false);
                else field.set(null, null);
            }
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("charging", Context.MODE_PRIVATE);
    }

    static String pref(String key) {
        return prefs().getString(key, "");
    }

    static ActivityController<openings> launch() {
        return Robolectric.buildActivity(openings.class).setup();
    }

    /** The configuration that the last launch cached, to be changed and published as a newer one. */
    static consists cached() {
        return new Gson().fromJson(pref("eagles"), consists.class);
    }

    static void publish(consists config) {
        larry record = new larry();
        record.provisions = Long.parseLong(pref("wahab")) + 1;
        record.throwing = config;
        FirebaseDatabase.getInstance().getReference(pref("ripper") + pref("coyote")).setValue(record);
    }

    /** An ad slot that the caps allow: shows and clicks under 5 a day, every request, any draw. */
    static String slot(long delay, String providerKey, String unit) {
        return "5," + delay + ",5,0,1," + (Long.parseLong(pref("wahab")) + 1) + "," + pref(providerKey) + "," + unit;
    }

    /** A day as the daily counters' keys write it. */
    static String day(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
    }

    /** A daily counter: its prefix, today as yyyyMMdd, then the slot's name. */
    static long today(String prefix, String slotKey) {
        return prefs().getLong(prefix + day(new Date()) + pref(slotKey), 0);
    }
}
