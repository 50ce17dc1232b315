package com.welnonia.wallpaper.birddulalwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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

    SharedPreferences bolts;

    String east;
    String burkina;
    String meridia;
    String lungs;
    String hassle;
    String witty;
    String adityanandana;
    String spine;
    String gratis;
    String praver;
    String marino;
    String globally;
    int synth;
    String enjoyable;
    String disable;
    String nischal;
    String shankar;
    String stem;
    String mayur;

    SharedPreferences.Editor freezing;
    String addict;
    String empowered;
    String alexis;
    String evolving;
    String enabling;
    String pines;
    String doesnt;
    String wilhelm;
    String preset;
    String sarvanavel;
    String violating;
    String beware;
    String adwaya;
    String swords;
    String unicode;
    int deepesh;
    String risen;
    String jackets;
    boolean lobster;
    String therapies;
    String turning = "";
    boolean credit;
    FirebaseDatabase bronze;
    larry harishchandra;
    larry balvindrabalvinder;
    Long lore;
    consists porch;
    consists meetings;
    consists mLocalConfig;
    long navrang;
    long homeowner;
    Long johnny;
    private Bitmap checker;
    DatabaseReference using;
    larry dispersed;
    int narrative = 0;
    private Gallery modules;
    long steps;
    int gaurinath;
    private ImageView kuberchand;
    private ArrayList<Integer> katrina;
    private ArrayList<Integer> villa;

    private parallel abhimand;

    long sessions;
    long futuna;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        sessions = 0;
        futuna = 0;

        bolts = getSharedPreferences("charging",Context.MODE_PRIVATE); freezing = bolts.edit();

        // lovely() fills the preferences from the raw resource, so it has to run before the reads
        // below; otherwise every field gets the default.
        lovely();


        adityanandana           = bolts.getString("mithilesh", turning);
        east                 = bolts.getString("rhythm", turning);
        spine              = bolts.getString("emerged", turning);
        hassle                 = bolts.getString("departure", turning);
        witty            = bolts.getString("bridgeport", turning);
        preset                 = bolts.getString("keeping", turning);
        nischal         = bolts.getString("hundreds", turning);
        gratis                 = bolts.getString("studied", turning);
        empowered          = bolts.getString("vadiraj", turning);
        shankar                 = bolts.getString("standing", turning);
        addict           = bolts.getString("holocaust", turning);
        adwaya            = bolts.getString("usgs", turning);
        beware             = bolts.getString("superb", turning);
        sarvanavel        = bolts.getString("dwijaraj", turning);
        praver              = bolts.getString("ripper", turning);
        pines             = bolts.getString("features", turning);
        therapies             = bolts.getString("jewellery", turning);
        swords              = bolts.getString("suggest", turning);
        mayur              = bolts.getString("seizures", turning);
        risen             = bolts.getString("farmers", turning);
        disable              =bolts.getString("entering", turning);
        marino            =bolts.getString("action", turning);
        globally                =bolts.getString("jagadev", turning);
        unicode            = bolts.getString("dhairyash", turning);
        enjoyable            = bolts.getString("diablo", turning);
        lungs                = bolts.getString("subtitle", turning);
        stem               = bolts.getString("samarendu", turning);
        burkina                = bolts.getString("scarlet", turning);
        enabling               = bolts.getString("surveying", turning);
        alexis               = bolts.getString("champagne", turning);
        meridia               = bolts.getString("molecules", turning);
        east                 = bolts.getString("rhythm", turning);
        evolving              = bolts.getString("staining", turning);
        wilhelm               = bolts.getString("nigam", turning);
        violating               = bolts.getString("says", turning);

        // "wahab" and "suny" fall back to the "mithilesh" string, and one of them must hold a
        // decimal number or parseLong throws during onCreate.
        navrang = Long.parseLong(bolts.getString("wahab",adityanandana));
        homeowner = Long.parseLong(bolts.getString("suny", adityanandana));

        deepesh=Integer.parseInt(bolts.getString("wahab",adityanandana));
        deepesh=Integer.parseInt(bolts.getString("wahab",adityanandana));

        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            int verCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        narrative =0;

        networking.loadSettings(this);

        // nextInt needs deepesh > 0 or it throws IllegalArgumentException. The result lies in
        // 1..deepesh.
        steps = new Random().nextInt(deepesh) + 1;

        freezing =bolts.edit();
        freezing.putString("salzburg",preset);

        // "insert" counts activity creations. The per-session counters "prints", "smooth" and
        // "rijul" restart at zero.
        freezing.putLong("insert", 1 + bolts.getLong("insert", 0));
        freezing.putLong("prints", 0);
        freezing.putLong("smooth", 0);
        freezing.putLong("rijul", 0);

        long draw = new Random().nextInt(deepesh) + 1;
        // Each listed key gets its own random draw in 1..deepesh, stored under "cameron" plus the
        // key's value.
        freezing.putLong("cameron" +hassle ,draw);
        draw = new Random().nextInt(deepesh) + 1;
        freezing.putLong("cameron" +witty ,draw);
        draw = new Random().nextInt(deepesh) + 1;
        freezing.putLong("cameron" +nischal ,draw);
        draw = new Random().nextInt(deepesh) + 1;
        freezing.putLong("cameron" +gratis ,draw);
        draw = new Random().nextInt(deepesh) + 1;
        freezing.putLong("cameron" +shankar ,draw);
        draw = new Random().nextInt(deepesh) + 1;
        freezing.putLong("cameron" +addict ,draw);
        draw = new Random().nextInt(deepesh) + 1;
        freezing.putLong("cameron" +beware ,draw);
        draw = new Random().nextInt(deepesh) + 1;
        freezing.putLong("cameron" +sarvanavel ,draw);

        freezing.putBoolean("dispatch",true);
        freezing.putBoolean("purses",false);
        freezing.putString("slippery",bolts.getString("announced", turning));
        // The preferences are re-fetched after each apply() throughout this class.
        freezing.apply();bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);

        // The UI is built before the config fetch, so the Gallery can call getView while porch is
        // still unset. That is why getView reloads the cache itself.
        beverage();

        Gson gson = new Gson();


        String json = bolts.getString("eagles", turning);
        balvindrabalvinder= new larry();
        lore = Long.valueOf(0);
        // The cached config and its version ("hurt") are read only when "eagles" is present.
        if (!json.equals(turning)) {
            balvindrabalvinder.throwing = gson.fromJson(json, consists.class);
            lore = bolts.getLong("hurt",0);balvindrabalvinder.provisions =  lore;
        }

        // A zero version means nothing is cached yet. abuse() then writes local defaults under
        // version navrang, so later launches can fall back to the cache.
        if (lore ==0){ abuse(); lore=navrang;}

        if ( sukrit()) {

            try {
                if (mile(this)) {

                    johnny = null ;
                    bronze = FirebaseDatabase.getInstance();
                    using = bronze.getReference(praver+bolts.getString("coyote", turning)).child("provisions");


                    credit = false;

                    DatabaseReference myRef = bronze.getReference(praver+bolts.getString("coyote", turning)).child("provisions");

                    myRef.addListenerForSingleValueEvent(new ValueEventListener() {

                        public void onDataChange(DataSnapshot dataSnapshot) {

                            credit = true;

                            // This read returns only the version number under "provisions". The
                            // full record is fetched only when that number differs from the cached
                            // one.
                            johnny = dataSnapshot.getValue( Long.class);

                            // A missing remote version makes this client publish the local
                            // defaults and then treat the remote as being at version navrang.
                            if (johnny == null) { dindayal(); johnny = Long.valueOf(navrang); }

                            // If the remote version matches the cached one, the cached config is
                            // used as is. The value 999 also reuses the cache, but only when the
                            // cache is at least navrang. Any other value triggers a full fetch in
                            // contextual().
                            if (johnny.equals(lore)){
                                petersen();
                            }else if (johnny == 999L && lore>=navrang){
                                petersen();
                            } else
                                contextual();

                        }

                        public void onCancelled(DatabaseError databaseError) {

                            credit = true;

                            if (getSharedPreferences("charging", Context.MODE_PRIVATE).getBoolean("purses",false)) Toast.makeText(openings.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();

                            // On a failed read, the cached config is used only if its version is
                            // at least navrang; otherwise nothing runs.
                            if ( lore>=navrang) petersen();
                        }
                    });

                }else {

                    if (getSharedPreferences("charging", Context.MODE_PRIVATE).getBoolean("purses",false)) Toast.makeText(this, "elephants", Toast.LENGTH_LONG).show();

                    if ( lore>=navrang) petersen();

                }
            } catch (Exception ex){  if (getSharedPreferences("charging", Context.MODE_PRIVATE).getBoolean("purses",false)) Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();

                if ( lore>=navrang) petersen();

            }



        }else if (lore>=navrang){ petersen(); }

    }

    private void elsevier() {
        // The request code is synth. onRequestPermissionsResult does not check it.
        ActivityCompat.requestPermissions(this,new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, synth);
    }

    private void dindayal() {
        meetings = new consists();

        // "lacking", "tends", "cdrw" and "time" must hold decimal numbers, or parseLong throws.
        meetings.completely =  Long.parseLong(bolts.getString("lacking", turning)); meetings.squirt = 0;
        meetings.tawnee =  Long.parseLong(bolts.getString("tends", turning)) ;

        meetings.edible =  Long.parseLong(bolts.getString("cdrw", turning)); meetings.soothing =  Long.parseLong(bolts.getString("time", turning));
        meetings.travels =bolts.getString("patrons", turning); meetings.comma =bolts.getString("chinatown", turning); meetings.boycott =bolts.getString("spending", turning);

        meetings.sega =mayur; meetings.issuer11 = turning; meetings.issuer12 = turning;

        meetings.issuer21 = turning; meetings.issuer22 = turning;

        meetings.issuer31 = turning; meetings.issuer32 = turning;

        meetings.issuer41 = turning; meetings.issuer42 = turning;
        larry dwijaraj = new larry();
        dwijaraj.provisions = navrang;
        dwijaraj.throwing = meetings;

        // This overwrites the whole remote record with the local defaults at version navrang.
        bronze.getReference(praver+bolts.getString("coyote", turning)).setValue(dwijaraj);

    }

    private void abuse() {

        meetings = new consists();

        meetings.completely =  Long.parseLong(bolts.getString("lacking", turning)); meetings.squirt = 0;
        meetings.tawnee =  Long.parseLong(bolts.getString("tends", turning)) ;

        meetings.edible =  Long.parseLong(bolts.getString("cdrw", turning)); meetings.soothing =  Long.parseLong(bolts.getString("time", turning));
        meetings.travels =bolts.getString("patrons", turning); meetings.comma =bolts.getString("chinatown", turning); meetings.boycott =bolts.getString("spending", turning);

        meetings.sega =mayur; meetings.issuer11 = turning; meetings.issuer12 = turning;

        meetings.issuer21 = turning; meetings.issuer22 = turning;

        meetings.issuer31 = turning; meetings.issuer32 = turning;

        meetings.issuer41 = turning; meetings.issuer42 = turning;

        Gson gson = new Gson();
        String json = gson.toJson(meetings);

        freezing.putLong("hurt", navrang);
        freezing.putString("eagles", json);
        freezing.apply();
        bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);


    }

    private void contextual() {

        Query myTopPostsQuery = bronze.getReference(praver+bolts.getString("coyote", turning));

        myTopPostsQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {

                harishchandra = null;

                harishchandra = dataSnapshot.getValue( larry.class);

                // A null record leaves the cache unchanged and does not call petersen().
                if ( harishchandra != null) {

                    freezing = bolts.edit();

                    Gson gson = new Gson();
                    String json = gson.toJson(harishchandra.throwing);


                    // The record and its version are cached together, so the next launch can match
                    // them against the remote version.
                    freezing.putString("eagles", json);
                    freezing.putLong("hurt", harishchandra.provisions);
                    freezing.apply();bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);

                    petersen();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(openings.this, "eleanor", Toast.LENGTH_LONG).show();
            }
        });

    }

    private void petersen() {

        bolts.getString("eagles", turning);
        porch =  new Gson().fromJson(bolts.getString("eagles", turning), consists.class);

        // steps is drawn from 1..deepesh on each launch, so this clears "dispatch" for a share of
        // launches. With deepesh 100 and completely 30, draws 31..100 clear it, which is a 70%
        // chance. "dispatch" is reset to true in onCreate.
        if (steps > porch.completely) {
            freezing.putBoolean("dispatch", false);
            freezing.apply();
            bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);
        }

        // A matching sega only turns on the error toasts, and the gated calls below are then
        // skipped entirely.
        if (porch.sega.equals(swords)) {

            freezing.putBoolean("purses", true); freezing.apply();bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);


        } else {

            // gcse is always given a non-null string, because a missing issuer field becomes empty
            // first.
            if (porch.issuer21 == null) {
                porch.issuer21 = "";
            }

            gcse prices = new gcse(porch.issuer21);

            // Every call in this block needs all four gates to pass: showsToday below maxShows,
            // clicksToday below maxClicks, "chile" below 1, and "dispatch" still true.
            if (networking.showsToday(this,nischal) < prices.maxShows) {
                if (networking.clicksToday(this, nischal) < prices.maxClicks) {

                    long lifestyles = bolts.getLong("chile", 0);

                    if (lifestyles<1) {
                        if (bolts.getBoolean("dispatch", false)) {
                            if (networking.isDue(this, nischal, prices.offset, prices.rate, prices.drawLimit)) {
                                networking.setAdType(prices.adType);
                                networking.loadAndShow(prices.path, this, prices.delay, nischal);
                            }
                        }
                    }
                }
            }


            if (porch.issuer22 == null) {
                porch.issuer22 = "";
            }

            prices = new gcse(porch.issuer22);

            if (networking.showsToday(this,gratis) < prices.maxShows) {

                if (networking.clicksToday(this, gratis) < prices.maxClicks) {

                    long lifestyles = bolts.getLong("chile", 0);

                    if (lifestyles<1) {

                        if (bolts.getBoolean("dispatch", false)) {

                            networking.setAdType(prices.adType);
                            networking.preload(prices.path,this, gratis);

                        }

                    }

                }

            }

        }
    }


    public boolean darby() {

        return ( ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    static void redirected(openings openings, Bitmap bitmap) {
        openings.checker = bitmap;
    }

    static void dealt(openings openings, parallel parallel) {
        openings.abhimand = parallel;
    }

    private void investment(int position) {
        // The wallpaper is set from the full-size image in villa. festivals() runs only if
        // setWallpaper did not throw.
        try (InputStream stream = getResources().openRawResource(villa.get(position))) {
            setWallpaper(stream);
            setResult(RESULT_OK);
            festivals();
        } catch (IOException e) {
            Log.e("presenters", e.getMessage());
        }
    }

    private void outdoors() {

        // This is reloaded from the cache because it is called from getView, which can run before
        // petersen() has set porch.
        porch = new Gson().fromJson(bolts.getString("eagles", turning), consists.class);

        if (porch.issuer22 == null) {
            porch.issuer22 = "";
        }

        gcse prices = new gcse(porch.issuer22);

        if (networking.showsToday(this,gratis) < prices.maxShows) {

            if (networking.clicksToday(this, gratis) < prices.maxClicks) {

                long lifestyles = bolts.getLong("chile", 0);

                if (lifestyles<1) {

                    if (bolts.getBoolean("dispatch", false)) {

                        if (networking.isDue(this, gratis, prices.offset, prices.rate, prices.drawLimit)) {

                            if (networking.isPreloaded(this)) {
                                networking.showPreloaded(this, prices.delay, gratis);

                            }
                        }

                    }

                }

            }

        }

    }

    private void sexuality(Resources res, String packageName, int arrayId, int secondarrayId) {
        int id = 0;
        String[] arrays = res.getStringArray(arrayId);
        for (String name : arrays) {
            // getIdentifier returns 0 for a name that doesn't resolve, and that name is dropped. A
            // single missing entry shifts every later position in that list.
            id = res.getIdentifier(name, wilhelm, packageName);
            if (id != 0) {
                villa.add(id);
            }
        }


        arrays = res.getStringArray(secondarrayId);
        for (String name : arrays) {
            id = res.getIdentifier(name, wilhelm, packageName);
            if (id != 0) {
                katrina.add(id);
            }
        }
    }

    private void jigsaw() {
        katrina = new ArrayList<Integer>(24);
        villa = new ArrayList<Integer>(24);

        // villa holds the full-size images and katrina the thumbnails, each resolved from its own
        // string array.
        sexuality(getResources(), getApplication().getPackageName(), R.array.actuarial, R.array.enters);
    }

    public void festivals() {

        freezing = bolts.edit();
        freezing.putString("grenadines",bolts.getString("rajiv",turning));

        freezing.putLong("prints",1+bolts.getLong("prints",0));
        freezing.putLong("capri",1+bolts.getLong("capri",0));
        freezing.apply();bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);
        startActivity(new Intent(this, meghashyam.class));

    }

    public void dragon() {

        freezing = bolts.edit();
        freezing.putString("grenadines",bolts.getString("issn",turning)+bolts.getString("titans",turning)+unicode+doesnt+globally+burkina);
        freezing.putLong("smooth",1+bolts.getLong("smooth",0));
        freezing.putLong("jadhav",1+bolts.getLong("jadhav",0));
        freezing.apply();
        bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);
        startActivity(new Intent(this, meghashyam.class));

    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.shoppers:
                investment(modules.getSelectedItemPosition());break;

            case R.id.altering:

                // From API 23, storage permission is requested at runtime. gaurinath records which
                // action to resume once it is granted.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (darby()) ibraheem(modules.getSelectedItemPosition());
                    else { gaurinath = 2;  elsevier(); }
                }
                else ibraheem(modules.getSelectedItemPosition());
                break;

            case R.id.goats:
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    // hobbs() must run before dragon(), because it sets doesnt, which dragon()
                    // puts into "grenadines".
                    if (darby()) { if (hobbs(modules.getSelectedItemPosition())) dragon();}
                    else { gaurinath = 1; elsevier(); }
                }else { if (hobbs(modules.getSelectedItemPosition())) dragon();}
                break;

        }

    }

    private void ibraheem(int position) {

                Bitmap bitmap;

                InputStream stream = getResources().openRawResource(villa.get(position));

                bitmap = BitmapFactory.decodeStream(stream);

                File file = new File(getCacheDir(), marino);
                file.mkdirs();

                FileOutputStream out = null;
                try {
                    stream.close();
                    // This path is built by plain concatenation, while the shared URI below uses
                    // new File(parent, child). The two name the same file only when lungs supplies
                    // the separator.
                    out = new FileOutputStream(file+lungs+disable+globally+stem);
                    // PNG is lossless, so the quality argument deepesh has no effect on the
                    // output.
                    bitmap.compress(Bitmap.CompressFormat.PNG,deepesh, out);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }


                File imagePath = new File(getCacheDir(), marino);

                // The authority must match a FileProvider declared in the manifest, and the file
                // must lie under one of its configured paths, or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(this, "com.welnonia.wallpaper.birddulalwallpaper", new File(imagePath, disable+globally+stem));

                if (contentUri != null) {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, violating));
                }


    }

    @Override protected void onDestroy() {

        networking.release(this);
        super.onDestroy();
        // cancel a pending image decode
        if (abhimand != null && abhimand.getStatus() != parallel.Status.FINISHED) {
            // A decode still running is stopped so it can't post a bitmap to this destroyed
            // activity.
            abhimand.cancel(true);
            abhimand = null;
        }

    }


    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // Any decode in flight is cancelled before the next one starts, so only the latest
        // selection updates the preview.
        if (abhimand != null && abhimand.getStatus() != parallel.Status.FINISHED) {
            abhimand.auctions();
        }

        if (!lobster ) {
            abhimand = (parallel) (new parallel(this)).execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }

    class parallel  extends AsyncTask<Integer, Void, Bitmap>
    {
        openings  explicit;
        BitmapFactory.Options specimens;
        parallel(openings  explicit) {
            this.explicit = explicit;

            specimens = new BitmapFactory.Options();
            specimens.inDither = false;
            specimens.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void auctions() {
            specimens.requestCancelDecode();
            // requestCancelDecode interrupts BitmapFactory itself, and cancel(true) marks the task
            // so onPostExecute drops its result.
            super.cancel(true);
        }

        @Override protected Bitmap doInBackground(Integer... params) {

            if (isCancelled()) {
                return null;
            }

            try {
                return BitmapFactory.decodeResource(explicit.getResources(), explicit.villa.get(params[0]), specimens);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override protected void onPostExecute(Bitmap b) {

            if (b == null) return;

            // A bitmap decoded after cancellation is recycled at once, because nothing will
            // display it.
            if (isCancelled() || specimens.mCancel) {
                b.recycle();
                return;
            }

            // The previous preview bitmap is recycled only after it is replaced, so at most one
            // full-size bitmap stays with the activity.
            if (explicit.checker != null) {
                explicit.checker.recycle();
            }

            ImageView view = explicit.kuberchand;
            view.setImageBitmap(b);

            explicit.redirected(explicit, b);

            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();

            // This clears the task reference, so the next selection has no unfinished task to
            // cancel.
            explicit.dealt(explicit, null);
        }
    }

    private class ImageAdapter extends BaseAdapter
    {
        openings  explicit;
        ImageAdapter(openings  explicit) {
            this.explicit = explicit;
            intestinal = explicit.getLayoutInflater();
        }

        public int getCount() {
            return explicit.katrina.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            narrative++;

            ImageView image;

            porch = new Gson().fromJson(bolts.getString("eagles", turning), consists.class);

            // This is skipped when the cached config parses to null.
            if (porch == null) {   } else {
                if (futuna==0) {

                    // getView is called for every row the Gallery lays out, so this counts views,
                    // not selections. The first trigger comes after tawnee+5 calls, for example
                    // the 16th call with tawnee 10. Each later trigger comes after edible+1
                    // further calls.
                    if ((narrative-5)>porch.tawnee ) {
                        explicit.outdoors();
                        narrative =0;
                        futuna++;
                    }

                } else {

                    if ((narrative)>porch.edible ) {
                        explicit.outdoors();
                        narrative =0;
                        futuna++;
                    }
                }
            }

            if (convertView == null) {

                image = (ImageView) intestinal.inflate(R.layout.tourists, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            // Gallery positions index katrina, but the full-size image uses villa at the same
            // position. Both lists must resolve the same names in the same order.
            int imageId = explicit.katrina.get(position);
            image.setImageResource(imageId);
            Drawable imageDrawable = image.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {
                Log.e("ramanuja", String.format("scouts", imageId, position));
            }

            return image;
        }

        private LayoutInflater intestinal;
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first result is checked, and the request code is ignored. The grant resumes
        // whichever action gaurinath recorded.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED )  {

            if ( gaurinath==1) { if (hobbs(modules.getSelectedItemPosition())) dragon();}
            if ( gaurinath==2) { ibraheem(modules.getSelectedItemPosition()); }

        }

    }

    @Override
    protected void onResume() {

        super.onResume();



        bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);
        sessions += 1;

        String dynamo = bolts.getString("salzburg", turning);

        dynamo.equals(spine);

        long secondsinterval = (sessions);

        if ( sessions>1) {

            boolean needads = false;

            // sessions counts resumes and starts at 1 from the launch itself. The second resume
            // compares the stored "salzburg" with therapies; from the third resume on, the gated
            // calls always run.
            if (sessions == 2) {

                String dynamo1 = bolts.getString("salzburg", turning);

                if (!dynamo1.equals(therapies)){
                    dynamo1 = bolts.getString("salzburg", turning);
                    if (dynamo1.equals(therapies)){ needads = false;  } else needads = true;

                }else needads = true;

            }


            if (sessions> 2) { needads = true; }

            if (needads) {

                // porch must already be set here, by petersen() or getView(), or this dereference
                // fails.
                if (porch.issuer22 == null) {
                    porch.issuer22 = "";
                }

                gcse prices = new gcse(porch.issuer22);

                if (networking.showsToday(this,gratis) < prices.maxShows) {

                    if (networking.clicksToday(this, gratis) < prices.maxClicks) {

                        long lifestyles = bolts.getLong("chile", 0);

                        if (lifestyles<1) {

                            if (bolts.getBoolean("dispatch", false)) {

                                if (networking.isPreloaded(this)) {
                                    // If the preloaded ad belongs to a different slot, release() is
                                    // called on it before gratis is requested.
                                    if (!networking.preloadName.equals(gratis) ) {
                                        networking.release(this);
                                        networking.setAdType(prices.adType);
                                        networking.preload(prices.path, this, gratis);
                                    }
                                }else{
                                    networking.setAdType(prices.adType);
                                    networking.preload(prices.path, this, gratis);
                                }


                            }

                        }


                    }

                }

            }



            // When nothing is to be shown on a later resume, the activity closes itself.
            if (!needads) { finish();

            }

        }


    }


    public static boolean buenos(String path) {


        File f = new File(path);
        boolean dirExists = true;

        if (!f.exists()) {

            // This returns false only when the directory is missing and can't be created. An
            // existing path counts as present even if it is a file.
            if (!f.mkdirs()) {
                Log.e("hammad :: ", "symbian");
                dirExists = false;
            }

        }

        return dirExists;
    }


    public   boolean mile(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // This returns true only for ConnectionResult.SUCCESS; updating, disabled or missing Play
        // services all count as unavailable.
        if (result != ConnectionResult.SUCCESS) {
            return false;
        }

        return true;
    }

    private String lovely() {
        String ret = turning;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = getResources().openRawResource(R.raw.downward);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // The buffer is sized by available(), which for a raw resource is the remaining byte
            // count, and it is read in a single call.
            char[] buf = new char[inputStream.available()];
            bufferedReader.read(buf);
            bufferedReader.close();

            String data = new String(buf);

            // the raw resource is hex text XOR-ed with a key derived from the package name
            data = cafes(data, fern("com.welnonia.wallpaper.birddulalwallpapergoogle","repapllawlaluddrib.repapllaw.drib.moc"));
            freezing =bolts.edit();

            String split [] = data.split("\n");

            for (int i=0;  i< split.length;  i++){

                // Only lines holding at least two quoted strings are kept. For example, "a":"b"
                // splits into four parts, giving field a and value b.
                String sub [] = split[i].split("\"");

                if (sub.length>3){

                    String field = sub[1];
                    String value = sub[3];


                    freezing.putString(field,value);


                }

            }

            freezing.apply();
            bolts  = getSharedPreferences("charging", Context.MODE_PRIVATE);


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


    private boolean hobbs(int position) {


        String  detention;
        Bitmap bitmap;

        InputStream stream = getResources().openRawResource(villa.get(position));

        bitmap = BitmapFactory.decodeStream(stream);


        // The name is looked up by the same position in the "actuarial" array, which assumes every
        // name in it resolved.
        detention =  getResources().getStringArray(R.array.actuarial)[position];


        doesnt= detention;

        String positionName = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+lungs+bolts.getString("titans", turning));


        positionName += unicode+doesnt+globally+burkina;

        File f = new File(positionName);
        InputStream in = getResources().openRawResource( getResources().getIdentifier(doesnt, wilhelm,  getPackageName()));
        try {

            stream.close();
            ought(in, f);
            return true;

        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        }


    }

    public void ought(InputStream in, File dst) throws IOException {

        dst.getParentFile().mkdirs();
        dst.createNewFile();

        FileOutputStream out = new FileOutputStream(dst);
        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        // read returns -1 at the end of the stream, and the loop stops there.
        try {
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }

        // The file is registered with MediaStore so it appears in gallery apps without a media
        // rescan.
        mahavir(dst);
    }


    private void mahavir(File dst) {

        ContentValues values = new ContentValues();
        values.put(unicode+enabling,dst.getAbsolutePath());
        values.put(meridia, disable +"/*");
        (values).put(alexis, Long.valueOf(System.currentTimeMillis() / 1000));
        getContentResolver().insert( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }



    private void beverage() {

        narrative=0;

        setContentView(R.layout.arriving);

        // The image lists must be filled before the adapter is attached, because getCount reads
        // katrina.
        jigsaw();

        setContentView(R.layout.arriving);

        modules = (Gallery) findViewById(R.id.bays);
        modules.setAdapter(new ImageAdapter(this));
        modules.setOnItemSelectedListener(this);
        modules.setCallbackDuringFling(false);

        findViewById(R.id.shoppers).setOnClickListener(this);
        findViewById(R.id.goats).setOnClickListener(this);
        findViewById(R.id.altering).setOnClickListener(this);

        kuberchand = (ImageView) findViewById(R.id.watershed);

    }


    private static String cafes(String data, String key) {

        StringBuilder builder = new StringBuilder();

        // The key is doubled until it covers every output character. Each two hex digits decode to
        // one char, so 8 hex digits use 4 key chars. An empty key never grows, so this loop would
        // not end.
        while(key.length() < data.length()/2)
        {
            key += key;
        }


        for(int i = 0; i < data.length(); i+=2)
        {
            // Input must have an even length of hex digits, or substring runs past the end.
            int value = Integer.parseInt(data.substring(i, i+2), 16);

            char result = (char) (value ^ key.charAt(i/2));
            builder.append(Character.toString(result));
        }

        return builder.toString();
    }




    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        networking.onDelayResult(requestCode, resultCode, data);


    }




    private static String fern(String data, String key) {



        String enc = "";


        // The key is doubled until it is at least as long as the data, and it must be non-empty
        // for this loop to end.
        while(key.length() < data.length())
        {
            key += key;
        }

        for(int l = 0 ; l < data.length() ; ++l)
        {
            String hex = Integer
                    .toHexString((Integer.valueOf(data.charAt(l)))
                            ^ (Integer.valueOf(key.charAt(l))));
            // Each character becomes exactly two hex digits, so a XOR result of 0x0a is written as
            // "0a". The output is twice the data length.
            if(hex.length() < 2)
            {
                hex = "0" + hex;
            }

            if(l==0) enc =hex;
            else
            enc += hex;
        }

        return enc;

    }





    private boolean sukrit() {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // The result is false with no active network, and also while one is still connecting.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        return isConnected;
    }

}
