// Stand-in for Unity Ads (an ad service): initialize makes ready the placements asked about so far
// and tells the listener; a show is logged and finishes COMPLETED.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError {}

    private static final Set<String> asked = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    public static boolean isReady(String placementId) {
        if (ready.contains(placementId)) return true;
        // In this stub a placement becomes ready only if isReady asked about it before initialize.
        asked.add(placementId);
        return false;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityListener, boolean testMode) {
        listener = unityListener;
        Log.i("UnityAds", "initialized game " + gameId + (testMode ? " in test mode" : ""));
        ArrayList<String> filled = new ArrayList<>(asked);
        asked.clear();
        ready.addAll(filled);
        for (String placementId : filled) unityListener.onUnityAdsReady(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null || !ready.contains(placementId)) return;
        Log.i("UnityAds", "placement shown: " + placementId);
        listener.onUnityAdsStart(placementId);
        // Every show here finishes COMPLETED, while Unity Ads can also report SKIPPED or ERROR.
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
