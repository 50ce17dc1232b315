package com.welnonia.wallpaper.birddulalwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
* The networking class is responsible for displaying complete screen interstitial advertisements.
* It does this by managing Intents, and the AdMob & Facebook interstitial ad classes.
*/

public class networking {
//Unity paths hold the game ID and placement ID separated by a # symbol
public static String unityGame = "";
/**
 * unityGame and unityPlacement hold the Unity game and placement IDs for the ad that loadAndShow
 * shows as soon as it loads. preloadUnityGame and preloadUnityPlacement hold them for the ad that
 * preload loads.
 */
public static String preloadUnityGame = "";
public static String unityPlacement = "";
public static String preloadUnityPlacement = "";
public static String lastShownName;

/**
 * preloadName and loadName keep the name passed to preload and loadAndShow. The counter listeners
 * read these fields when the callback fires, not when the ad was requested, so a newer call changes
 * which name a pending ad credits.
 */
public static String preloadName;
public static String loadName;
private static InterstitialAd fbAd;
private static InterstitialAd preloadFbAd;
private static AdRequest adRequest;
public static com.google.android.gms.ads.InterstitialAd preloadAdmobAd;
private static Activity rootActivity;
private static Activity hostActivity;
private static Context appContext;
private static Context context;

public static String lastRequestName;

/**
 * Selects the ad set showAd shows. true means the loadAndShow ads (admobAd, fbAd, unityPlacement);
 * false means the preload ads (preloadAdmobAd, preloadFbAd, preloadUnityPlacement). showLoaded sets
 * true and showPreloaded sets false, and whichever ran last decides.
 */
private static boolean showLoadedAd;
private static com.google.android.gms.ads.InterstitialAd admobAd;
private static String admobType;
private static String facebookType;
private static String unityType;
private static String adType;
/**
 * Must equal the code passed to startActivityForResult for tyson, or onDelayResult ignores the
 * result and no ad is shown.
 */
private static int requestCode;
private static SharedPreferences prefs;
private static String empty;
private static String dash;
private static String errorSuffix;
private static String defaultRequestCode;
/**
 * Only ever incremented, by each load request. isPreloaded reports false while it is still 0.
 */
private static int loadCount = 0;

/**
 * Only the caller's value is lowercased. The stored types from loadSettings are compared as stored,
 * so they match only if they are lowercase too. Call this before any load or show method: a null
 * adType makes their equals calls throw, and the exception ends in their catch blocks.
 */
public static void setAdType(String type){
  adType = type.toLowerCase();
}

/**
 * Runs once per process. After the first run facebookType is non-null, so later calls do not
 * reread preferences even if they have changed. Every other method relies on dash and empty being
 * set here.
 */
public static void loadSettings(Activity activity){
  if(facebookType == null){
    prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
    loadCount = 0;
    empty = "";
    errorSuffix = prefs.getString("farmers", empty);
    defaultRequestCode = prefs.getString("mithilesh", empty);
    facebookType = prefs.getString("birthday", empty);
    admobType = prefs.getString("knowingly", empty);
    unityType = prefs.getString("banana", empty);
    // Uses "mean", falling back to "mithilesh" when "mean" is absent. If the chosen value is not
    // an int, parseInt throws NumberFormatException out of this method.
    requestCode = Integer.parseInt(prefs.getString("mean", defaultRequestCode));
    dash = "-";
  }
}

/**
 * Returns today's show count for name, as written by showLoaded and showPreloaded.
 * java.sql.Date.toString gives yyyy-mm-dd, so with the dashes removed the key is "registrant" +
 * yyyymmdd + name, for example "registrant" + yyyymmdd + "home". The count starts again from 0 on
 * each local day.
 */
public static long showsToday(Activity activity, String name){
  String stringDate = new Date(System.currentTimeMillis()).toString();
  String key = "registrant" + stringDate.replace(dash, empty) + name;
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  return prefs.getLong(key, 0);
}

/**
 * Same daily key scheme with the "connect" prefix. This counter is raised by AdMob
 * leave-application events, Facebook clicks, and completed or failed Unity ads.
 */
public static long clicksToday(Activity activity, String name){
  String stringDate = new Date(System.currentTimeMillis()).toString();
  String key = "connect" + stringDate.replace(dash, empty) + name;
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  return prefs.getLong(key, 0);
}

public static Boolean isDue(Activity activity, String placement, Long offset, Long rate, Long drawLimit){
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  SharedPreferences.Editor editor = prefs.edit();
  // The counter advances on every call, including calls that return false. The cadence therefore
  // counts requests, not shows.
  String requestKey = "prefer" + placement;
	Long requests=prefs.getLong(requestKey, 0)+1;
	editor.putLong(requestKey, requests);
  editor.apply();
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  String key = "cameron" + placement;
  Long draw = prefs.getLong(key, 0);
  // Worked example with offset 2 and rate 3: calls 1 and 2 are skipped, and calls 3, 6, 9… give
  // sinceOffset 0, 3, 6… and may show.
  Long sinceOffset = requests-offset-1;
  // rate must be non-zero, because modulo by 0 throws ArithmeticException. No argument may be
  // null, since unboxing would throw. The "cameron" value is the draw that openings stores for the
  // slot at launch; this method reads it and never changes it.
  return requests>offset && sinceOffset%rate==0 && draw<drawLimit;
}

/**
 * Loads an interstitial for the provider chosen by setAdType and shows it as soon as it loads. The
 * activity becomes rootActivity, which later show and result calls depend on. Any exception is
 * caught, logged and, with the "purses" flag, toasted.
 */
public static void loadAndShow(String path, final Activity activity, final Long delayMs, final String name) {
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  try{
  rootActivity = activity;
  context = activity;
  loadName = name;
  lastRequestName = name;
  loadCount +=1;
  // Branches are tried in AdMob, Facebook, Unity order. If two stored types are equal, the first
  // match wins.
  if(adType.equals(admobType)){
    // Create an ad.
    admobAd = new com.google.android.gms.ads.InterstitialAd(activity);
    admobAd.setAdUnitId(path);
    // Create an ad request and load it
    adRequest = new AdRequest.Builder().build();
    admobAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // The interstitial ad is loaded - show it!
        if (admobAd == null)return;
        // Goes through showLoaded so the show is counted and can be delayed by tyson. rootActivity
        // is whichever activity made the latest load call.
        networking.showLoaded(rootActivity, delayMs, name);
      }

      @Override
      public void onAdFailedToLoad(int error) {
        System.out.println(String.valueOf(error)+errorSuffix);
        if(prefs.getBoolean("purses", false)){
          Toast.makeText(context, String.valueOf(error)+errorSuffix, Toast.LENGTH_LONG).show();
        }
      }

      @Override
      public void onAdLeftApplication() {
          // Each event raises two daily counters: one for this ad's name and one for the name
          // stored under "compulsory".
          SharedPreferences.Editor editor=prefs.edit();
          String stringDate=new Date(System.currentTimeMillis()).toString();
          String key="connect" + stringDate.replace(dash, empty) + loadName;
          long count=prefs.getLong(key, 0);
          editor.putLong(key, count + 1);

          // An empty "compulsory" value yields the key "connect" + yyyymmdd with no name suffix.
          key="connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
          count=prefs.getLong(key, 0);
          editor.putLong(key, count + 1);

          editor.apply();
          prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
      }
      @Override
      public void onAdOpened() {}
      @Override
      public void onAdClosed() {}
    });
    admobAd.loadAd(adRequest);
  } else if(adType.equals(facebookType)){
    fbAd = new InterstitialAd(activity, path);
    InterstitialAdListener adListener = new InterstitialAdListener() {
      @Override
      public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
      }

      @Override
      public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
      }

      @Override
      public void onError(Ad ad, AdError adError) {
          // Ad error callback
          System.out.println(adError.getErrorMessage());
          if(prefs.getBoolean("purses", false)){
            Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
          }
      }

      @Override
      public void onAdLoaded(Ad ad) {
          // Interstitial ad is loaded and ready to be displayed
          if (fbAd == null)return;
          // Facebook ads are shown here directly, bypassing showLoaded. No "registrant" count is
          // recorded and no tyson delay applies.
          fbAd.show();
          // Show the ad
      }

      @Override
      public void onAdClicked(Ad ad) {
          // For Facebook, clicks are what raise the "connect" counters.
          SharedPreferences.Editor editor=prefs.edit();
          String stringDate=new Date(System.currentTimeMillis()).toString();
          String key="connect" + stringDate.replace(dash, empty) + loadName;
          long count=prefs.getLong(key, 0);
          editor.putLong(key, count + 1);

          key="connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
          count=prefs.getLong(key, 0);
          editor.putLong(key, count + 1);

          editor.apply();
          prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
      }

      @Override
      public void onLoggingImpression(Ad ad) {
          // Ad impression logged callback
      }
    };
    fbAd.setAdListener(adListener);
    fbAd.loadAd();
   } else if(adType.equals(unityType)){
     final IUnityAdsListener unityListener;
     // path must be "gameId#placementId". Any other number of '#' parts leaves both IDs empty and
     // only toasts "concession".
     String[] gameIdAndPlacement =  path.split("#");
     unityGame = "";
     unityPlacement = "";
     if(2==gameIdAndPlacement.length){
       unityGame = gameIdAndPlacement[0];
       unityPlacement = gameIdAndPlacement[1];
       // If the placement is already ready, this call neither initializes nor shows anything.
       if(!UnityAds.isReady(unityPlacement)){
         unityListener = new IUnityAdsListener() {
           // Shows immediately when the requested placement becomes ready. Readiness of other
           // placements is ignored.
           @Override
           public void onUnityAdsReady(String placementId) {if(placementId.equals(unityPlacement)) UnityAds.show(rootActivity, unityPlacement);}
           @Override public void onUnityAdsStart(String placementId) {}
           @Override
           public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
             // COMPLETED and ERROR both raise the "connect" counters; SKIPPED raises nothing.
             if(result == UnityAds.FinishState.COMPLETED){
                 SharedPreferences.Editor editor=prefs.edit();
                 String stringDate=new Date(System.currentTimeMillis()).toString();
                 String key="connect" + stringDate.replace(dash, empty) + loadName;
                 long count=prefs.getLong(key, 0);
                 editor.putLong(key, count + 1);

                 key="connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
                 count=prefs.getLong(key, 0);
                 editor.putLong(key, count + 1);

                 editor.apply();
                 prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
             } else if(result == UnityAds.FinishState.SKIPPED){

             } else if(result == UnityAds.FinishState.ERROR){
               SharedPreferences.Editor editor=prefs.edit();
               String stringDate=new Date(System.currentTimeMillis()).toString();
               String key="connect" + stringDate.replace(dash, empty) + loadName;
               long count=prefs.getLong(key, 0);
               editor.putLong(key, count + 1);

               key="connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
               count=prefs.getLong(key, 0);
               editor.putLong(key, count + 1);

               editor.apply();
               prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
             }
           }
           @Override
           public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
             System.out.println(message);
             if(prefs.getBoolean("purses", false)){
               Toast.makeText(context, message, Toast.LENGTH_LONG).show();
             }
           }
         };
       // The fourth argument is Unity's test-mode flag, taken from the same "purses" preference
       // that enables the debug toasts.
       UnityAds.initialize(rootActivity, unityGame, unityListener, prefs.getBoolean("purses", false));
       }

     } else{
       if(prefs.getBoolean("purses", false)){
         Toast.makeText(context, prefs.getString("concession", empty), Toast.LENGTH_LONG).show();
       }
     }
   }} catch(Exception e){
     System.out.println(e.getMessage());
     if(prefs.getBoolean("purses", false)){
       Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
     }
    }
}

/**
 * Preloads an interstitial without showing it. isPreloaded reports when it is ready, and
 * showPreloaded shows it. The activity becomes rootActivity, which showPreloaded requires to be of
 * the same class as its caller.
 */
public static void preload(String path, final Activity activity, String name) {
    prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
    try {
        rootActivity = activity;
        context = activity;
        preloadName = name;
        lastRequestName = name;
        loadCount += 1;
        if (adType.equals(admobType)) {
            // Create an ad.
            preloadAdmobAd = new com.google.android.gms.ads.InterstitialAd(activity);
            preloadAdmobAd.setAdUnitId(path);
            // Create an ad request and load it
            adRequest = new AdRequest.Builder().build();

            // No show on load here. The ad waits in preloadAdmobAd until showAd runs with
            // showLoadedAd false.
            preloadAdmobAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    //Placeholder does nothing
                }

                @Override
                public void onAdFailedToLoad(int error) {
                    Log.e("what", String.valueOf(error) + errorSuffix);
                    if (prefs.getBoolean("purses", false)) {
                        Toast.makeText(context, String.valueOf(error) + errorSuffix, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    SharedPreferences.Editor editor = prefs.edit();
                    String stringDate = new Date(System.currentTimeMillis()).toString();
                    String key = "connect" + stringDate.replace(dash, empty) + preloadName;
                    long count = prefs.getLong(key, 0);
                    editor.putLong(key, count + 1);

                    key = "connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
                    count = prefs.getLong(key, 0);
                    editor.putLong(key, count + 1);

                    editor.apply();
                    prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }
            });
            preloadAdmobAd.loadAd(adRequest);
        } else if (adType.equals(facebookType)) {
            preloadFbAd = new InterstitialAd(activity, path);
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                //Placeholder does nothing
                }
                @Override
                public void onInterstitialDismissed(Ad ad) {
                //Placeholder does nothing
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("what", adError.getErrorMessage() + errorSuffix);
                    if (prefs.getBoolean("purses", false)) {
                        Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                // Loading only stores the ad in preloadFbAd for a later show.
                @Override
                public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                //No immediate show desired
                }

                @Override
                public void onAdClicked(Ad ad) {
                    SharedPreferences.Editor editor = prefs.edit();
                    String stringDate = new Date(System.currentTimeMillis()).toString();
                    String key = "connect" + stringDate.replace(dash, empty) + preloadName;
                    long count = prefs.getLong(key, 0);
                    editor.putLong(key, count + 1);

                    key = "connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
                    count = prefs.getLong(key, 0);
                    editor.putLong(key, count + 1);

                    editor.apply();
                    prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            preloadFbAd.setAdListener(adListener);
            preloadFbAd.loadAd();
        } else if (adType.equals(unityType)) {
            final IUnityAdsListener unityListener;
            String[] gameIdAndPlacement = path.split("#");
            preloadUnityGame = "";
            preloadUnityPlacement = "";
            if (2 == gameIdAndPlacement.length) {
                preloadUnityGame = gameIdAndPlacement[0];
                preloadUnityPlacement = gameIdAndPlacement[1];
                if (!UnityAds.isReady(preloadUnityPlacement)) {
                    unityListener = new IUnityAdsListener() {
                        // Unlike loadAndShow, readiness triggers no show. The placement is shown
                        // later from showAd.
                        @Override
                        public void onUnityAdsReady(String placementId) {}
                        @Override
                        public void onUnityAdsStart(String placementId) {}
                        @Override
                        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                            if (result == UnityAds.FinishState.COMPLETED) {
                                SharedPreferences.Editor editor = prefs.edit();
                                String stringDate = new Date(System.currentTimeMillis()).toString();
                                String key = "connect" + stringDate.replace(dash, empty) + preloadName;
                                long count = prefs.getLong(key, 0);
                                editor.putLong(key, count + 1);

                                key = "connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
                                count = prefs.getLong(key, 0);
                                editor.putLong(key, count + 1);

                                editor.apply();
                                prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
                            } else if (result == UnityAds.FinishState.SKIPPED) {
                            } else if (result == UnityAds.FinishState.ERROR) {
                                SharedPreferences.Editor editor = prefs.edit();
                                String stringDate = new Date(System.currentTimeMillis()).toString();
                                String key = "connect" + stringDate.replace(dash, empty) + preloadName;
                                long count = prefs.getLong(key, 0);
                                editor.putLong(key, count + 1);

                                key = "connect" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
                                count = prefs.getLong(key, 0);
                                editor.putLong(key, count + 1);

                                editor.apply();
                                prefs = rootActivity.getSharedPreferences("charging", Context.MODE_PRIVATE);
                            }
                        }
                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                            System.out.println(message);
                            if (prefs.getBoolean("purses", false)) {
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    ;
                    UnityAds.initialize(rootActivity, preloadUnityGame, unityListener, prefs.getBoolean("purses", false));
                }

            }
        } else if (prefs.getBoolean("purses", false)) {
            Toast.makeText(context, context.getSharedPreferences("charging", Context.MODE_PRIVATE).getString("concession", empty), Toast.LENGTH_LONG).show();
        }
    } catch (Exception e) {
        System.out.println(e.getMessage());
        Log.e("what", e.getMessage() + errorSuffix);
        if (prefs.getBoolean("purses", false)) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}

/**
 * True only if preload requested a load, the caller is of the same class as rootActivity, and
 * the preloaded ad for the current provider is ready. Every other path returns false.
 */
public static boolean isPreloaded(Activity activity){
  if(rootActivity == null) return false;
  if(activity == null) return false;
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  // Activities are compared by class name, not identity, so a new instance of the same screen
  // still qualifies.
  if(!rootActivity.getLocalClassName().equals(activity.getLocalClassName())) return false;
  try{
    if(0==loadCount) return false;
    if(adType.equals(admobType)){
      if(preloadAdmobAd == null)return false;
      return preloadAdmobAd.isLoaded();
    } else if(adType.equals(facebookType)){
      if(preloadFbAd == null)return false;
      return preloadFbAd.isAdLoaded();
    } else if(adType.equals(unityType)){
      // Unity readiness is checked for the preload placement (preloadUnityPlacement).
      return UnityAds.isReady(preloadUnityPlacement);
    } else if(prefs.getBoolean("purses", false)){
      Toast.makeText(activity, prefs.getString("concession", empty), Toast.LENGTH_LONG).show();
    }
  } catch(Exception e){
    Log.e("what", e.getMessage()+errorSuffix);
    if(prefs.getBoolean("purses", false)){
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
  return false;
}

/**
 * Shows the ad that preload loaded. If the caller is not of the same class as rootActivity,
 * only the "grain" toast appears. A null rootActivity throws and is handled by the catch.
 */
public static void showPreloaded(Activity activity, long delayMs, String name) {
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  showLoadedAd = false;
  try{
    hostActivity = activity;
    appContext = activity.getApplicationContext();
    if(!rootActivity.getLocalClassName().equals(hostActivity.getLocalClassName())){
      if(prefs.getBoolean("purses", false)){
        Toast.makeText(appContext, prefs.getString("grain", empty), Toast.LENGTH_LONG).show();
      }
      return;
    }
    lastShownName = name;
    SharedPreferences.Editor editor=prefs.edit();
    String stringDate=new Date(System.currentTimeMillis()).toString();
    // Counts the show before it happens, under this name and under the "compulsory" name, with the
    // daily key scheme read by showsToday.
    String key="registrant" + stringDate.replace(dash, empty) + name;
    long count=prefs.getLong(key, 0);
    editor.putLong(key, count + 1);

    key="registrant" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
    count=prefs.getLong(key, 0);
    editor.putLong(key, count + 1);

    editor.apply();
    prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
    // A non-zero delay first runs tyson. The ad is shown only when its result comes back through
    // onDelayResult.
    if(delayMs != 0){
      Intent intent = new Intent(appContext, tyson.class);
      intent.putExtra("lesbianas", delayMs);
      intent.putExtra("slippery", prefs.getString("slippery", empty));
      // The host activity must pass its onActivityResult arguments to onDelayResult for the delayed
      // ad to appear.
      hostActivity.startActivityForResult(intent, requestCode);
    } else showAd();
  } catch(Exception e){
    Log.e("what", e.getMessage()+errorSuffix);
    if(prefs.getBoolean("purses", false)){
      Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
/**
* showLoaded counts the display and shows the ad loaded by loadAndShow. With a non-zero delay it
* first launches an activity in Android for delaying the ad for the specified amount of time; the
* activity result handler then shows the ad.
*/

public static void showLoaded(Activity activity, long delayMs, String name) {
  prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
  // Marks the loadAndShow ads as the ones showAd will show.
  showLoadedAd = true;
  try{
    lastShownName = name;
    SharedPreferences.Editor editor=prefs.edit();
    String stringDate=new Date(System.currentTimeMillis()).toString();
    String key="registrant" + stringDate.replace(dash, empty) + name;
    long count=prefs.getLong(key, 0);
    editor.putLong(key, count + 1);

    key="registrant" + stringDate.replace(dash, empty) + prefs.getString("compulsory", empty);
    count=prefs.getLong(key, 0);
    editor.putLong(key, count + 1);

    editor.apply();
    prefs = activity.getSharedPreferences("charging", Context.MODE_PRIVATE);
    if(delayMs != 0){
      prefs.edit().putString("salzburg", prefs.getString("jewellery", empty)).apply();
      Intent intent = new Intent(context, tyson.class);
      intent.putExtra("lesbianas", delayMs);
      intent.putExtra("slippery", prefs.getString("slippery", empty));
      // tyson is started from rootActivity, so that activity must forward its results to
      // onDelayResult.
      rootActivity.startActivityForResult(intent, requestCode);
    } else showAd();
  } catch(Exception e){
    if(prefs.getBoolean("purses", false)){
      Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}

/**
 * Facebook ads are destroyed, while AdMob ads are only dereferenced. Unity needs nothing released
 * here.
 */
public static void release(Activity activity){
  try{
    if(adType != null){
        if(adType.equals(admobType)){
        if(preloadAdmobAd != null)preloadAdmobAd = null;
        if(admobAd != null)admobAd = null;
      } else if(adType.equals(facebookType)){
        if(preloadFbAd != null)preloadFbAd.destroy();
        if(fbAd != null)fbAd.destroy();
      } else if(adType.equals(unityType)){
      } else{
        if(prefs.getBoolean("purses", false)){
          Toast.makeText(activity, prefs.getString("concession", empty), Toast.LENGTH_LONG).show();
        }
      }
    }
  } catch(Exception e){
    Log.e("what", e.getMessage());
    if(prefs.getBoolean("purses", false)){
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
/**
* onDelayResult handles the result of the Delay Activity. It shows the ad
* if the request code is matched and the result is RESULT_OK.
*/

static void onDelayResult(int newRequestCode, int resultCode, Intent data) {
    // A result other than RESULT_OK shows nothing. Leaving tyson with back before its timer ends
    // gives the default RESULT_CANCELED.
    if (newRequestCode == requestCode) {
        if (resultCode == Activity.RESULT_OK) {
            showAd();
        }
    }
}

/**
 * Relies on prefs, adType and the ad fields set by earlier calls. A missing AdMob or Facebook ad
 * returns silently. Unity is shown without a readiness check.
 */
static void showAd(){
  try{
    // Each show stores the "features" value under "salzburg" just before calling show.
    String adShownMarker = prefs.getString("features", empty);
    if(adType.equals(admobType)){
      if (showLoadedAd) {
          if (admobAd == null)return;
          prefs.edit().putString("salzburg", adShownMarker).apply();
          admobAd.show();
      } else{
        if (preloadAdmobAd == null)return;
          prefs.edit().putString("salzburg", adShownMarker).apply();
          preloadAdmobAd.show();
      }
    } else if(adType.equals(facebookType)){
      if (showLoadedAd) {
          if (fbAd == null)return;
          prefs.edit().putString("salzburg", adShownMarker).apply();
          fbAd.show();
      } else{
        if (preloadFbAd == null)return;
          prefs.edit().putString("salzburg", adShownMarker).apply();
          preloadFbAd.show();
      }
    } else if(adType.equals(unityType)){
      if (showLoadedAd) {
        prefs.edit().putString("salzburg", adShownMarker).apply();
        UnityAds.show(rootActivity, unityPlacement);
      } else{
        prefs.edit().putString("salzburg", adShownMarker).apply();
        UnityAds.show(rootActivity, preloadUnityPlacement);
      }
    } else if(prefs.getBoolean("purses", false)){
      Toast.makeText(appContext, prefs.getString("concession", empty), Toast.LENGTH_LONG).show();
    }
  } catch(Exception e){
    Log.e("what", e.getMessage());
    if(prefs.getBoolean("purses", false)){
      Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}

}
