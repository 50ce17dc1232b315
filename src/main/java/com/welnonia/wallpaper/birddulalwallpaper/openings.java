/*
 * Shows a gallery of bundled wallpaper images with a large preview, and lets the user set, save to
 * Downloads or share the selected one. On creation it imports string settings from a raw resource
 * into the "charging" preferences, copies them into fields, and resets per-launch counters and
 * random draws. It then compares a cached config (JSON under "eagles", version under "hurt") with
 * a version node in Firebase Realtime Database, and publishes, fetches or reuses as needed.
 * applyConfig(), the adapter's getView, showBrowseAd and onResume all read that config and call
 * the networking helper to show or preload ads for a launch slot and a browse slot. The preview
 * image is decoded on a background AsyncTask, which is cancelled whenever another item is
 * selected.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class openings extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    boolean taylor;

    /**
     * Handle to the "charging" preference file, which holds the imported settings, counters, flags
     * and the cached config. Most writes re-fetch it right after apply().
     */
    SharedPreferences prefs;

    String east;
    String burkina;
    String mimeTypeColumn;
    String lungs;
    String hassle;
    String witty;
    String numberFallback;
    String browseSlot;
    String configPath;
    String shareFolder;
    String globally;
    int permissionRequestCode;
    String enjoyable;
    String disable;
    String launchSlot;
    String resultSlot;
    String stem;
    String debugDefault;

    /**
     * Shared editor. Some methods replace it with prefs.edit() before writing, while
     * cacheDefaults() and applyConfig() reuse whichever editor is current.
     */
    SharedPreferences.Editor editor;
    String resultButtonSlot;
    String resultMarker;
    String dateAddedColumn;
    String evolving;
    String enabling;
    String adMarker;
    String savedName;
    String resourceType;
    String launchMarker;
    String sarvanavel;
    String shareTitle;
    String moreAppsSlot;
    String moreAppsMarker;
    String debugKey;
    String unicode;
    /**
     * Upper bound for every random draw in onCreate. It is also passed as the PNG quality in
     * shareWallpaper().
     */
    int drawRange;
    String errorSuffix;
    String jackets;
    /**
     * Not assigned in this class, so it keeps the default false and onItemSelected starts a decode
     * for every selection.
     */
    boolean lobster;
    String delayMarker;
    /**
     * Fallback for every getString lookup, and the value that marks the cached config JSON as
     * absent.
     */
    String empty = "";
    /**
     * Set to true by either callback of the version read in onCreate.
     */
    boolean configAnswered;
    FirebaseDatabase database;
    /**
     * Last record read by fetchConfig(); its throwing part is cached as JSON and its provisions as
     * the version.
     */
    larry remoteRecord;
    larry cachedRecord;
    /**
     * Version of the cached config. It stays 0 when "eagles" holds no JSON, and onCreate then
     * raises it to defaultVersion.
     */
    Long cachedVersion;
    /**
     * Parsed cached config. applyConfig, showBrowseAd and getView reload it, while onResume reads
     * it as it stands.
     */
    consists config;
    consists defaults;
    consists mLocalConfig;
    /**
     * Parsed from "wahab". It is the version given to locally built defaults and the minimum
     * cached version that may be applied without a fetch.
     */
    long defaultVersion;
    long homeowner;
    /**
     * Value of the remote "provisions" node. It is null until the single-value callback fills it.
     */
    Long remoteVersion;
    private Bitmap previewBitmap;
    DatabaseReference versionRef;
    larry dispersed;
    /**
     * Number of getView calls since the last browse ad. onCreate, buildGallery and each triggered
     * ad reset it.
     */
    int viewCount = 0;
    private Gallery gallery;
    /**
     * One draw per launch in 1..drawRange, compared with config.completely in applyConfig().
     */
    long launchDraw;
    /**
     * Action to resume after the storage permission is granted: 1 for save, 2 for share.
     */
    int pendingAction;
    private ImageView preview;
    /**
     * Thumbnail ids, shown in the gallery. They are indexed by the same positions as imageIds.
     */
    private ArrayList<Integer> thumbIds;
    private ArrayList<Integer> imageIds;

    /**
     * Preview decode currently in flight. DecodeTask clears it through setDecodeTask once its
     * bitmap is shown.
     */
    private DecodeTask decodeTask;

    /**
     * Counts onResume calls since onCreate, including the first resume of the launch.
     */
    long resumeCount;
    /**
     * Browse ads triggered from getView. The first ad uses the tawnee threshold and every later
     * one uses edible.
     */
    long browseAdCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        resumeCount = 0;
        browseAdCount = 0;

        // Opens the preference file and an editor before importSettings(), which writes through
        // this editor's replacement.
        prefs = getSharedPreferences("charging",Context.MODE_PRIVATE); editor = prefs.edit();

        // importSettings() fills the preferences from the raw resource, so it has to run before the
        // reads below; otherwise every field gets the default.
        importSettings();


        // Each lookup falls back to empty, so a key absent from the imported settings yields an
        // empty string rather than null.
        numberFallback           = prefs.getString("mithilesh", empty);
        east                 = prefs.getString("rhythm", empty);
        hassle                 = prefs.getString("departure", empty);
        witty            = prefs.getString("bridgeport", empty);
        launchMarker                 = prefs.getString("keeping", empty);
        launchSlot         = prefs.getString("hundreds", empty);
        browseSlot                 = prefs.getString("studied", empty);
        resultMarker          = prefs.getString("vadiraj", empty);
        resultSlot                 = prefs.getString("standing", empty);
        resultButtonSlot           = prefs.getString("holocaust", empty);
        moreAppsMarker            = prefs.getString("usgs", empty);
        moreAppsSlot             = prefs.getString("superb", empty);
        sarvanavel        = prefs.getString("dwijaraj", empty);
        configPath              = prefs.getString("ripper", empty);
        adMarker             = prefs.getString("features", empty);
        delayMarker             = prefs.getString("jewellery", empty);
        debugKey              = prefs.getString("suggest", empty);
        debugDefault              = prefs.getString("seizures", empty);
        errorSuffix             = prefs.getString("farmers", empty);
        disable              =prefs.getString("entering", empty);
        shareFolder            =prefs.getString("action", empty);
        globally                =prefs.getString("jagadev", empty);
        unicode            = prefs.getString("dhairyash", empty);
        enjoyable            = prefs.getString("diablo", empty);
        lungs                = prefs.getString("subtitle", empty);
        stem               = prefs.getString("samarendu", empty);
        burkina                = prefs.getString("scarlet", empty);
        enabling               = prefs.getString("surveying", empty);
        dateAddedColumn               = prefs.getString("champagne", empty);
        mimeTypeColumn               = prefs.getString("molecules", empty);
        evolving              = prefs.getString("staining", empty);
        resourceType               = prefs.getString("nigam", empty);
        shareTitle               = prefs.getString("says", empty);

        // If "wahab" or "suny" is absent, numberFallback is parsed instead. A non-numeric result
        // throws NumberFormatException here, before any UI is built.
        defaultVersion = Long.parseLong(prefs.getString("wahab",numberFallback));
        homeowner = Long.parseLong(prefs.getString("suny", numberFallback));

        // This reads the same "wahab" string as defaultVersion, so both hold the same number.
        // Integer.parseInt throws if the value does not fit in an int.
        drawRange=Integer.parseInt(prefs.getString("wahab",numberFallback));

        viewCount =0;

        // Called only after importSettings() has written the settings and the fields above are
        // filled.
        networking.loadSettings(this);

        // nextInt needs drawRange > 0 or it throws IllegalArgumentException. The result lies in
        // 1..drawRange.
        launchDraw = new Random().nextInt(drawRange) + 1;

        editor =prefs.edit();
        // "salzburg" is rewritten with launchMarker on every launch, and the second resume
        // compares it with delayMarker.
        editor.putString("salzburg",launchMarker);

        // "insert" counts launches across runs. "prints" and "smooth" restart at 0 for each launch
        // and are incremented by openResultAfterSet and openResultAfterSave.
        editor.putLong("insert", 1 + prefs.getLong("insert", 0));
        editor.putLong("prints", 0);
        editor.putLong("smooth", 0);
        editor.putLong("rijul", 0);

        long draw = new Random().nextInt(drawRange) + 1;
        // Each listed key gets its own random draw in 1..drawRange, stored under "cameron" plus the
        // key's value.
        editor.putLong("cameron" +hassle ,draw);
        draw = new Random().nextInt(drawRange) + 1;
        editor.putLong("cameron" +witty ,draw);
        draw = new Random().nextInt(drawRange) + 1;
        editor.putLong("cameron" +launchSlot ,draw);
        draw = new Random().nextInt(drawRange) + 1;
        editor.putLong("cameron" +browseSlot ,draw);
        draw = new Random().nextInt(drawRange) + 1;
        editor.putLong("cameron" +resultSlot ,draw);
        draw = new Random().nextInt(drawRange) + 1;
        editor.putLong("cameron" +resultButtonSlot ,draw);
        draw = new Random().nextInt(drawRange) + 1;
        editor.putLong("cameron" +moreAppsSlot ,draw);
        draw = new Random().nextInt(drawRange) + 1;
        editor.putLong("cameron" +sarvanavel ,draw);

        // "dispatch" starts each launch as true and every ad path requires it. "purses" starts
        // false and is set only when a config carrying debugKey is applied.
        editor.putBoolean("dispatch",true);
        editor.putBoolean("purses",false);
        editor.putString("slippery",prefs.getString("announced", empty));
        // apply() updates the in-memory preferences at once, so the reads that follow see these
        // values.
        editor.apply();prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);

        // The UI is built before the config fetch, so the Gallery can call getView while config is
        // still unset. That is why getView reloads the cache itself.
        buildGallery();

        Gson gson = new Gson();


        // "eagles" holds the config as JSON and "hurt" its version. Both are written together by
        // cacheDefaults() and fetchConfig().
        String json = prefs.getString("eagles", empty);
        cachedRecord= new larry();
        cachedVersion = Long.valueOf(0);
        if (!json.equals(empty)) {
            cachedRecord.throwing = gson.fromJson(json, consists.class);
            // The version is read only when JSON exists, so a stored version without JSON still
            // counts as no cache.
            cachedVersion = prefs.getLong("hurt",0);cachedRecord.provisions =  cachedVersion;
        }

        // A zero version means nothing is cached yet. cacheDefaults() then writes local defaults
        // under version defaultVersion, so later launches can fall back to the cache.
        if (cachedVersion ==0){ cacheDefaults(); cachedVersion=defaultVersion;}

        // When offline the remote check is skipped, and the cache is applied only if its version
        // has reached defaultVersion.
        if ( isNetworkConnected()) {

            try {
                // The Firebase path runs only when Google Play services reports SUCCESS.
                if (isPlayServicesAvailable(this)) {

                    remoteVersion = null ;
                    database = FirebaseDatabase.getInstance();
                    // The version lives in the "provisions" child of the record at configPath plus
                    // the "coyote" setting. fetchConfig() reads the whole record at that parent
                    // path.
                    versionRef = database.getReference(configPath+prefs.getString("coyote", empty)).child("provisions");


                    configAnswered = false;

                    DatabaseReference myRef = database.getReference(configPath+prefs.getString("coyote", empty)).child("provisions");

                    // A single-value listener fires once with the current value and then detaches,
                    // so the version is checked once per launch.
                    myRef.addListenerForSingleValueEvent(new ValueEventListener() {

                        public void onDataChange(DataSnapshot dataSnapshot) {

                            configAnswered = true;

                            // getValue(Long.class) returns null when the node does not exist,
                            // which leads to the publishDefaults() branch below.
                            remoteVersion = dataSnapshot.getValue( Long.class);

                            // A missing remote version makes this client publish the local defaults
                            // and then treat the remote as being at version defaultVersion.
                            if (remoteVersion == null) { publishDefaults(); remoteVersion = Long.valueOf(defaultVersion); }

                            // If the remote version matches the cached one, the cached config is
                            // used as is. The value 999 also reuses the cache, but only when the
                            // cache is at least defaultVersion. Any other value triggers a full
                            // fetch in fetchConfig().
                            if (remoteVersion.equals(cachedVersion)){
                                // Example: with cachedVersion 5, a remote value of 5 lands here,
                                // while a remote value of 6 goes to fetchConfig().
                                applyConfig();
                            }else if (remoteVersion == 999L && cachedVersion>=defaultVersion){
                                // onCreate raises an empty cache to defaultVersion, so this test
                                // fails only when a stored "hurt" is below defaultVersion, for
                                // example 2 against 3.
                                applyConfig();
                            } else
                                fetchConfig();

                        }

                        public void onCancelled(DatabaseError databaseError) {

                            configAnswered = true;

                            // The database error text is shown only while "purses" is true.
                            if (getSharedPreferences("charging", Context.MODE_PRIVATE).getBoolean("purses",false)) Toast.makeText(openings.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();

                            // On a failed read, the cached config is used only if its version is
                            // at least defaultVersion; otherwise nothing runs.
                            if ( cachedVersion>=defaultVersion) applyConfig();
                        }
                    });

                }else {

                    if (getSharedPreferences("charging", Context.MODE_PRIVATE).getBoolean("purses",false)) Toast.makeText(this, "elephants", Toast.LENGTH_LONG).show();

                    if ( cachedVersion>=defaultVersion) applyConfig();

                }
            } catch (Exception ex){  if (getSharedPreferences("charging", Context.MODE_PRIVATE).getBoolean("purses",false)) Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();

                if ( cachedVersion>=defaultVersion) applyConfig();

            }



        }else if (cachedVersion>=defaultVersion){ applyConfig(); }

    }

    private void requestStoragePermission() {
        // The request code is permissionRequestCode. onRequestPermissionsResult does not check it.
        ActivityCompat.requestPermissions(this,new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }

    /**
     * Builds a default config from the imported settings and writes it as the remote record.
     * completely, tawnee, edible and soothing are parsed as longs from "lacking", "tends", "cdrw"
     * and "time", so a non-numeric value throws NumberFormatException. squirt is 0, sega is
     * debugDefault, and all eight issuer strings are empty, so later gcse slots are built from
     * empty text.
     */
    private void publishDefaults() {
        defaults = new consists();

        defaults.completely =  Long.parseLong(prefs.getString("lacking", empty)); defaults.squirt = 0;
        defaults.tawnee =  Long.parseLong(prefs.getString("tends", empty)) ;

        defaults.edible =  Long.parseLong(prefs.getString("cdrw", empty)); defaults.soothing =  Long.parseLong(prefs.getString("time", empty));
        defaults.travels =prefs.getString("patrons", empty); defaults.comma =prefs.getString("chinatown", empty); defaults.boycott =prefs.getString("spending", empty);

        defaults.sega =debugDefault; defaults.issuer11 = empty; defaults.issuer12 = empty;

        defaults.issuer21 = empty; defaults.issuer22 = empty;

        defaults.issuer31 = empty; defaults.issuer32 = empty;

        defaults.issuer41 = empty; defaults.issuer42 = empty;
        // The record pairs the config (throwing) with its version (provisions). It is written at
        // the parent of the node onCreate reads, so the next launch finds defaultVersion there.
        larry record = new larry();
        record.provisions = defaultVersion;
        record.throwing = defaults;

        // This overwrites the whole remote record with the local defaults at version
        // defaultVersion.
        database.getReference(configPath+prefs.getString("coyote", empty)).setValue(record);

    }

    /**
     * Builds the same defaults as publishDefaults(), but stores them only locally: the JSON under
     * "eagles" and defaultVersion under "hurt", written through the current editor.
     */
    private void cacheDefaults() {

        defaults = new consists();

        defaults.completely =  Long.parseLong(prefs.getString("lacking", empty)); defaults.squirt = 0;
        defaults.tawnee =  Long.parseLong(prefs.getString("tends", empty)) ;

        defaults.edible =  Long.parseLong(prefs.getString("cdrw", empty)); defaults.soothing =  Long.parseLong(prefs.getString("time", empty));
        defaults.travels =prefs.getString("patrons", empty); defaults.comma =prefs.getString("chinatown", empty); defaults.boycott =prefs.getString("spending", empty);

        defaults.sega =debugDefault; defaults.issuer11 = empty; defaults.issuer12 = empty;

        defaults.issuer21 = empty; defaults.issuer22 = empty;

        defaults.issuer31 = empty; defaults.issuer32 = empty;

        defaults.issuer41 = empty; defaults.issuer42 = empty;

        Gson gson = new Gson();
        String json = gson.toJson(defaults);

        editor.putLong("hurt", defaultVersion);
        editor.putString("eagles", json);
        editor.apply();
        prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);


    }

    /**
     * Reads the whole record at the config path once and caches its throwing part as JSON and its
     * provisions as the version. It then applies the config, replacing whatever was cached.
     */
    private void fetchConfig() {

        Query configQuery = database.getReference(configPath+prefs.getString("coyote", empty));

        configQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Gson-free mapping: the snapshot's children are bound by Firebase onto the larry
                // fields of the same names.
                remoteRecord = dataSnapshot.getValue( larry.class);

                // A null record leaves the cache unchanged and does not call applyConfig().
                if ( remoteRecord != null) {

                    editor = prefs.edit();

                    Gson gson = new Gson();
                    String json = gson.toJson(remoteRecord.throwing);


                    editor.putString("eagles", json);
                    editor.putLong("hurt", remoteRecord.provisions);
                    editor.apply();prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);

                    // applyConfig() parses "eagles" from prefs, so the write above has to come
                    // first. apply() makes it visible in memory at once.
                    applyConfig();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a cancelled read, only a toast appears, and no config is applied for this
                // launch.
                Toast.makeText(openings.this, "eleanor", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Parses the cached config. It then either turns on debug toasts, or runs the launch-slot show
     * checks and the browse-slot preload checks.
     */
    private void applyConfig() {

        config =  new Gson().fromJson(prefs.getString("eagles", empty), consists.class);

        // launchDraw is drawn from 1..drawRange on each launch, so this clears "dispatch" for a
        // share of launches. With drawRange 100 and completely 30, draws 31..100 clear it, which is
        // a 70% chance. "dispatch" is reset to true in onCreate.
        if (launchDraw > config.completely) {
            editor.putBoolean("dispatch", false);
            editor.apply();
            prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);
        }

        // When sega matches debugKey, only "purses" is set, and no ad call runs during this
        // launch.
        if (config.sega.equals(debugKey)) {

            editor.putBoolean("purses", true); editor.apply();prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);


        } else {

            // The null case becomes empty text so that gcse always receives a string.
            if (config.issuer21 == null) {
                config.issuer21 = "";
            }

            // The gcse built from issuer21 supplies maxShows, maxClicks, offset, rate, drawLimit,
            // adType, path and delay for the launch slot.
            gcse slot = new gcse(config.issuer21);

            // Every call in this block needs all four gates to pass: showsToday below maxShows,
            // clicksToday below maxClicks, "chile" below 1, and "dispatch" still true.
            if (networking.showsToday(this,launchSlot) < slot.maxShows) {
                if (networking.clicksToday(this, launchSlot) < slot.maxClicks) {

                    // "chile" is read but never written in this class. Any value of 1 or more
                    // blocks every ad call.
                    long storeVisits = prefs.getLong("chile", 0);

                    if (storeVisits<1) {
                        if (prefs.getBoolean("dispatch", false)) {
                            // Only the launch slot also asks isDue() before loading and showing in
                            // one step.
                            if (networking.isDue(this, launchSlot, slot.offset, slot.rate, slot.drawLimit)) {
                                networking.setAdType(slot.adType);
                                networking.loadAndShow(slot.path, this, slot.delay, launchSlot);
                            }
                        }
                    }
                }
            }


            if (config.issuer22 == null) {
                config.issuer22 = "";
            }

            // The browse slot is only preloaded here, with no isDue() check. showBrowseAd and
            // onResume decide later whether to use it.
            slot = new gcse(config.issuer22);

            if (networking.showsToday(this,browseSlot) < slot.maxShows) {

                if (networking.clicksToday(this, browseSlot) < slot.maxClicks) {

                    long storeVisits = prefs.getLong("chile", 0);

                    if (storeVisits<1) {

                        if (prefs.getBoolean("dispatch", false)) {

                            networking.setAdType(slot.adType);
                            networking.preload(slot.path,this, browseSlot);

                        }

                    }

                }

            }

        }
    }


    /**
     * Only WRITE_EXTERNAL_STORAGE is checked. That single grant lets both save and share proceed.
     */
    public boolean hasStoragePermission() {

        return ( ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Lets the inner DecodeTask replace the preview bitmap held by its owner.
     */
    static void setPreviewBitmap(openings openings, Bitmap bitmap) {
        openings.previewBitmap = bitmap;
    }

    /**
     * Lets DecodeTask clear its owner's reference to itself once it finishes.
     */
    static void setDecodeTask(openings openings, DecodeTask DecodeTask) {
        openings.decodeTask = DecodeTask;
    }

    private void setWallpaperAt(int position) {
        // The wallpaper is set from the full-size image in imageIds. openResultAfterSet() runs only
        // if setWallpaper did not throw.
        try (InputStream stream = getResources().openRawResource(imageIds.get(position))) {
            // try-with-resources closes the raw stream whether or not setWallpaper succeeds.
            setWallpaper(stream);
            setResult(RESULT_OK);
            openResultAfterSet();
        } catch (IOException e) {
            Log.e("presenters", e.getMessage());
        }
    }

    /**
     * Shows the browse ad only if one is already preloaded. It uses the same four gates as
     * applyConfig(), plus isDue() for browseSlot; with nothing preloaded it does nothing.
     */
    private void showBrowseAd() {

        // This is reloaded from the cache because it is called from getView, which can run before
        // applyConfig() has set config.
        config = new Gson().fromJson(prefs.getString("eagles", empty), consists.class);

        if (config.issuer22 == null) {
            config.issuer22 = "";
        }

        gcse slot = new gcse(config.issuer22);

        if (networking.showsToday(this,browseSlot) < slot.maxShows) {

            if (networking.clicksToday(this, browseSlot) < slot.maxClicks) {

                long storeVisits = prefs.getLong("chile", 0);

                if (storeVisits<1) {

                    if (prefs.getBoolean("dispatch", false)) {

                        if (networking.isDue(this, browseSlot, slot.offset, slot.rate, slot.drawLimit)) {

                            // No load happens here. An ad that is not ready is simply skipped
                            // until a later call.
                            if (networking.isPreloaded(this)) {
                                networking.showPreloaded(this, slot.delay, browseSlot);

                            }
                        }

                    }

                }

            }

        }

    }

    /**
     * Maps each name in the two string arrays to a resource id of type resourceType. A name with
     * no match gives id 0 and is skipped, which shortens that list and shifts every later position
     * in it.
     */
    private void resolveImages(Resources res, String packageName, int arrayId, int secondarrayId) {
        int id = 0;
        String[] arrays = res.getStringArray(arrayId);
        for (String name : arrays) {
            id = res.getIdentifier(name, resourceType, packageName);
            if (id != 0) {
                imageIds.add(id);
            }
        }


        arrays = res.getStringArray(secondarrayId);
        for (String name : arrays) {
            id = res.getIdentifier(name, resourceType, packageName);
            if (id != 0) {
                thumbIds.add(id);
            }
        }
    }

    /**
     * Creates fresh lists, so calling buildGallery again does not append duplicates. The capacity
     * of 24 is only an initial size.
     */
    private void loadImageLists() {
        thumbIds = new ArrayList<Integer>(24);
        imageIds = new ArrayList<Integer>(24);

        // imageIds holds the full-size images and thumbIds the thumbnails, each resolved from its
        // own string array.
        resolveImages(getResources(), getApplication().getPackageName(), R.array.actuarial, R.array.enters);
    }

    /**
     * Copies "rajiv" into "grenadines" and increments "prints" (reset per launch) and "capri"
     * (never reset here). It then starts meghashyam.
     */
    public void openResultAfterSet() {

        editor = prefs.edit();
        editor.putString("grenadines",prefs.getString("rajiv",empty));

        editor.putLong("prints",1+prefs.getLong("prints",0));
        editor.putLong("capri",1+prefs.getLong("capri",0));
        editor.apply();prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);
        startActivity(new Intent(this, meghashyam.class));

    }

    /**
     * Stores in "grenadines" the same suffix saveWallpaper() used for the file name, prefixed by
     * "issn" and "titans". It increments "smooth" and "jadhav", then starts meghashyam.
     */
    public void openResultAfterSave() {

        editor = prefs.edit();
        editor.putString("grenadines",prefs.getString("issn",empty)+prefs.getString("titans",empty)+unicode+savedName+globally+burkina);
        editor.putLong("smooth",1+prefs.getLong("smooth",0));
        editor.putLong("jadhav",1+prefs.getLong("jadhav",0));
        editor.apply();
        prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);
        startActivity(new Intent(this, meghashyam.class));

    }

    /**
     * shoppers sets the wallpaper, altering shares it and goats saves it. Each acts on the
     * gallery's current selection, and only share and save need storage permission.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.shoppers:
                setWallpaperAt(gallery.getSelectedItemPosition());break;

            case R.id.altering:

                // From API 23, storage permission is requested at runtime. pendingAction records
                // which action to resume once it is granted.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) shareWallpaper(gallery.getSelectedItemPosition());
                    else { pendingAction = 2;  requestStoragePermission(); }
                }
                else shareWallpaper(gallery.getSelectedItemPosition());
                break;

            case R.id.goats:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // saveWallpaper() must run before openResultAfterSave(), because it sets
                    // savedName, which openResultAfterSave() puts into "grenadines".
                    if (hasStoragePermission()) { if (saveWallpaper(gallery.getSelectedItemPosition())) openResultAfterSave();}
                    else { pendingAction = 1; requestStoragePermission(); }
                }else { if (saveWallpaper(gallery.getSelectedItemPosition())) openResultAfterSave();}
                break;

        }

    }

    /**
     * Decodes the full-size image, writes it as PNG under the cache directory's shareFolder, and
     * sends it through an ACTION_SEND chooser titled shareTitle.
     */
    private void shareWallpaper(int position) {

                Bitmap bitmap;

                InputStream stream = getResources().openRawResource(imageIds.get(position));

                bitmap = BitmapFactory.decodeStream(stream);

                File file = new File(getCacheDir(), shareFolder);
                // mkdirs() creates the cache subfolder on first use and does nothing if it already
                // exists.
                file.mkdirs();

                FileOutputStream out = null;
                try {
                    stream.close();
                    out = new FileOutputStream(file+lungs+disable+globally+stem);
                    // PNG is lossless, so the quality argument drawRange has no effect on the
                    // output.
                    bitmap.compress(Bitmap.CompressFormat.PNG,drawRange, out);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }


                File imagePath = new File(getCacheDir(), shareFolder);

                // getUriForFile needs a FileProvider declared with this authority and a path
                // covering the cache subfolder; otherwise it throws IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(this, "com.welnonia.wallpaper.birddulalwallpaper", new File(imagePath, disable+globally+stem));

                if (contentUri != null) {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The read grant lets the receiving app open the content URI without any
                    // storage permission of its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, shareTitle));
                }


    }

    /**
     * Cancelling the AsyncTask means onPostExecute is not called afterwards, so no bitmap is set
     * on a destroyed view.
     */
    @Override protected void onDestroy() {

        networking.release(this);
        super.onDestroy();
        // cancel a pending image decode
        if (decodeTask != null && decodeTask.getStatus() != DecodeTask.Status.FINISHED) {
            decodeTask.cancel(true);
            decodeTask = null;
        }

    }


    /**
     * A running decode is stopped with cancelDecode(), which also aborts the BitmapFactory work. A
     * fresh task then decodes the new position.
     */
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (decodeTask != null && decodeTask.getStatus() != DecodeTask.Status.FINISHED) {
            decodeTask.cancelDecode();
        }

        if (!lobster ) {
            decodeTask = (DecodeTask) (new DecodeTask(this)).execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Decodes one full-size image from imageIds off the main thread, as ARGB_8888 without
     * dithering, and installs it in the owner's preview.
     */
    class DecodeTask  extends AsyncTask<Integer, Void, Bitmap>
    {
        openings  owner;
        BitmapFactory.Options options;
        DecodeTask(openings  owner) {
            this.owner = owner;

            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode() makes an in-progress decode stop early, and cancel(true) marks the
         * task so onPostExecute discards its result.
         */
        void cancelDecode() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override protected Bitmap doInBackground(Integer... params) {

            // The task may have been cancelled before it started, in which case it skips the
            // decode.
            if (isCancelled()) {
                return null;
            }

            try {
                return BitmapFactory.decodeResource(owner.getResources(), owner.imageIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override protected void onPostExecute(Bitmap b) {

            if (b == null) return;

            // mCancel is set by requestCancelDecode(). A bitmap that finished despite the cancel
            // is recycled rather than shown.
            if (isCancelled() || options.mCancel) {
                b.recycle();
                return;
            }

            // The previous preview is recycled before the new one replaces it, so only one
            // full-size bitmap stays referenced.
            if (owner.previewBitmap != null) {
                owner.previewBitmap.recycle();
            }

            ImageView view = owner.preview;
            view.setImageBitmap(b);

            owner.setPreviewBitmap(owner, b);

            Drawable drawable = view.getDrawable();
            // Filtering smooths the bitmap when the ImageView scales it.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();

            // Clearing the reference lets onItemSelected and onDestroy see that no decode is
            // running.
            owner.setDecodeTask(owner, null);
        }
    }

    /**
     * Feeds thumbnails to the Gallery. Each getView call also counts toward triggering a browse
     * ad.
     */
    private class ImageAdapter extends BaseAdapter
    {
        openings  owner;
        ImageAdapter(openings  owner) {
            this.owner = owner;
            inflater = owner.getLayoutInflater();
        }

        /**
         * The gallery's length comes from thumbIds alone.
         */
        public int getCount() {
            return owner.thumbIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Example: with tawnee 10 the first ad fires once viewCount reaches 16, since 16 - 5 > 10.
         * With edible 20, each later ad fires once viewCount reaches 21 again.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            viewCount++;

            ImageView image;

            // The cached JSON is parsed again on every view, so a config fetched after launch is
            // picked up without reattaching the adapter.
            config = new Gson().fromJson(prefs.getString("eagles", empty), consists.class);

            // Without a parsed config, views are still returned, but no ad counting happens.
            if (config != null) {
                if (browseAdCount==0) {

                    if ((viewCount-5)>config.tawnee ) {
                        owner.showBrowseAd();
                        viewCount =0;
                        browseAdCount++;
                    }

                } else {

                    if ((viewCount)>config.edible ) {
                        owner.showBrowseAd();
                        viewCount =0;
                        browseAdCount++;
                    }
                }
            }

            if (convertView == null) {

                // A new ImageView is inflated only when the Gallery has no recycled view to reuse.
                image = (ImageView) inflater.inflate(R.layout.tourists, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            // Gallery positions index thumbIds, but the full-size image uses imageIds at the same
            // position. Both lists must resolve the same names in the same order.
            int imageId = owner.thumbIds.get(position);
            image.setImageResource(imageId);
            Drawable imageDrawable = image.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {
                Log.e("ramanuja", String.format("scouts", imageId, position));
            }

            return image;
        }

        private LayoutInflater inflater;
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first result is checked, and the request code is ignored. The grant resumes
        // whichever action pendingAction recorded.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED )  {

            if ( pendingAction==1) { if (saveWallpaper(gallery.getSelectedItemPosition())) openResultAfterSave();}
            if ( pendingAction==2) { shareWallpaper(gallery.getSelectedItemPosition()); }

        }

    }

    @Override
    protected void onResume() {

        super.onResume();



        // Re-fetched so that values written by other activities while this one was paused are
        // read.
        prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);
        resumeCount += 1;

        // The first resume belongs to the launch itself, so no ad work happens on it.
        if ( resumeCount>1) {

            boolean needads = false;

            // resumeCount counts resumes and starts at 1 from the launch itself. The second resume
            // compares the stored "salzburg" with delayMarker; from the third resume on, the gated
            // calls always run.
            if (resumeCount == 2) {

                String marker = prefs.getString("salzburg", empty);

                if (!marker.equals(delayMarker)){
                    marker = prefs.getString("salzburg", empty);
                    if (marker.equals(delayMarker)){ needads = false;  } else needads = true;

                }else needads = true;

            }


            if (resumeCount> 2) { needads = true; }

            if (needads) {

                // config must already be set here, by applyConfig() or getView(), or this
                // dereference fails.
                if (config.issuer22 == null) {
                    config.issuer22 = "";
                }

                gcse slot = new gcse(config.issuer22);

                if (networking.showsToday(this,browseSlot) < slot.maxShows) {

                    if (networking.clicksToday(this, browseSlot) < slot.maxClicks) {

                        long storeVisits = prefs.getLong("chile", 0);

                        if (storeVisits<1) {

                            if (prefs.getBoolean("dispatch", false)) {

                                // A preloaded ad for browseSlot is kept as is. One for any other
                                // slot is released and replaced, and with nothing preloaded a new
                                // preload starts.
                                if (networking.isPreloaded(this)) {
                                    // If the preloaded ad belongs to a different slot, release() is
                                    // called on it before browseSlot is requested.
                                    if (!networking.preloadName.equals(browseSlot) ) {
                                        networking.release(this);
                                        networking.setAdType(slot.adType);
                                        networking.preload(slot.path, this, browseSlot);
                                    }
                                }else{
                                    networking.setAdType(slot.adType);
                                    networking.preload(slot.path, this, browseSlot);
                                }


                            }

                        }


                    }

                }

            }



            if (!needads) { finish();

            }

        }


    }


    /**
     * Creates the directory at path if it does not exist. It returns false only when mkdirs()
     * fails, and true when the path already exists.
     */
    public static boolean ensureDirectory(String path) {


        File f = new File(path);
        boolean dirExists = true;

        if (!f.exists()) {

            if (!f.mkdirs()) {
                Log.e("hammad :: ", "symbian");
                dirExists = false;
            }

        }

        return dirExists;
    }


    /**
     * Any status other than SUCCESS, such as missing or outdated services, returns false.
     */
    public   boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * Reads the raw resource into a buffer sized by available() in one read, decodes it, and
     * stores settings line by line. Each line is split on double quotes: a line like "k" = "v"
     * gives parts ["", "k", " = ", "v"], so part 1 is the key and part 3 the value. Lines with
     * fewer than four parts are skipped.
     */
    private String importSettings() {
        String ret = empty;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = getResources().openRawResource(R.raw.downward);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            char[] buf = new char[inputStream.available()];
            bufferedReader.read(buf);
            bufferedReader.close();

            String data = new String(buf);

            // the raw resource is hex text XOR-ed with a key derived from the package name
            data = unhexXor(data, hexXor("com.welnonia.wallpaper.birddulalwallpapergoogle","repapllawlaluddrib.repapllaw.drib.moc"));
            editor =prefs.edit();

            String split [] = data.split("\n");

            for (int i=0;  i< split.length;  i++){

                String sub [] = split[i].split("\"");

                if (sub.length>3){

                    String field = sub[1];
                    String value = sub[3];


                    editor.putString(field,value);


                }

            }

            // All imported keys are written in a single apply(), before onCreate reads any of
            // them.
            editor.apply();
            prefs  = getSharedPreferences("charging", Context.MODE_PRIVATE);


            return ret;
        } catch (java.io.IOException e) {
            Log.e("ContentValues", e.getMessage());
            return ret;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (java.io.IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
    }


    /**
     * Copies the selected image's raw resource to the Downloads folder, naming it from the
     * actuarial string array. It sets savedName for openResultAfterSave() and returns false if the
     * copy fails.
     */
    private boolean saveWallpaper(int position) {


        String  wallpaperName;
        Bitmap bitmap;

        InputStream stream = getResources().openRawResource(imageIds.get(position));

        bitmap = BitmapFactory.decodeStream(stream);


        wallpaperName =  getResources().getStringArray(R.array.actuarial)[position];


        savedName= wallpaperName;

        // The path is the Downloads directory, then lungs and "titans", then unicode, the name,
        // globally and burkina. openResultAfterSave() rebuilds the same suffix.
        String positionName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+lungs+prefs.getString("titans", empty);


        positionName += unicode+savedName+globally+burkina;

        File f = new File(positionName);
        // The raw resource is looked up again by name rather than through imageIds.
        InputStream in = getResources().openRawResource( getResources().getIdentifier(savedName, resourceType,  getPackageName()));
        try {

            stream.close();
            copy(in, f);
            return true;

        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        }


    }

    /**
     * Creates missing parent directories and the file, then copies in 1 KB chunks. Both streams
     * are closed in finally even if a write fails, and the file is registered with MediaStore only
     * after a complete copy.
     */
    public void copy(InputStream in, File dst) throws IOException {

        dst.getParentFile().mkdirs();
        dst.createNewFile();

        FileOutputStream out = new FileOutputStream(dst);
        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        try {
            // read() returns -1 at the end of the stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }

        addToMediaStore(dst);
    }


    /**
     * Inserts a row for the saved file into the external images collection, with its absolute
     * path, a wildcard mime type built from disable, and the time added.
     */
    private void addToMediaStore(File dst) {

        ContentValues values = new ContentValues();
        values.put(unicode+enabling,dst.getAbsolutePath());
        values.put(mimeTypeColumn, disable +"/*");
        // The column expects seconds, so the milliseconds are divided by 1000: 12_345_000 ms
        // becomes 12_345.
        values.put(dateAddedColumn, System.currentTimeMillis() / 1000);
        getContentResolver().insert( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }



    /**
     * Builds the layout, fills the image lists, wires the gallery adapter and the three buttons,
     * and keeps the preview view for DecodeTask.
     */
    private void buildGallery() {

        viewCount=0;

        setContentView(R.layout.arriving);

        // The image lists must be filled before the adapter is attached, because getCount reads
        // thumbIds.
        loadImageLists();

        gallery = findViewById(R.id.bays);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires only when a fling settles, not for every
        // item passed, so at most one decode starts per fling.
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.shoppers).setOnClickListener(this);
        findViewById(R.id.goats).setOnClickListener(this);
        findViewById(R.id.altering).setOnClickListener(this);

        preview = findViewById(R.id.watershed);

    }


    /**
     * Turns each pair of hex digits into a byte and XORs it with the key character at half the
     * index. For example, "4a" with key character 'A' (0x41) gives 0x0b. An odd-length input
     * throws when its last pair is cut.
     */
    private static String unhexXor(String data, String key) {

        StringBuilder builder = new StringBuilder();

        // The key is doubled until it has at least one character per decoded byte.
        while(key.length() < data.length()/2)
        {
            key += key;
        }


        for(int i = 0; i < data.length(); i+=2)
        {
            int value = Integer.parseInt(data.substring(i, i+2), 16);

            char result = (char) (value ^ key.charAt(i/2));
            builder.append(result);
        }

        return builder.toString();
    }




    /**
     * Every activity result is passed on to the networking helper.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        networking.onDelayResult(requestCode, resultCode, data);


    }




    /**
     * Inverse of unhexXor(): XORs each character with the key and appends it as lowercase hex
     * padded to two digits. For example, 'a' (0x61) with 'c' (0x63) gives "02".
     */
    private static String hexXor(String data, String key) {



        String enc = "";


        // The key is doubled until it is at least as long as the data, so charAt never runs past
        // its end.
        while(key.length() < data.length())
        {
            key += key;
        }

        for(int l = 0 ; l < data.length() ; ++l)
        {
            String hex = Integer.toHexString(data.charAt(l) ^ key.charAt(l));
            if(hex.length() < 2)
            {
                hex = "0" + hex;
            }

            enc += hex;
        }

        return enc;

    }





    /**
     * getActiveNetworkInfo() returns null when there is no default network, and that counts as
     * offline.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnected();
    }

}
