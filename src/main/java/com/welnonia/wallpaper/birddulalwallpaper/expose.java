/*
 * Shows a black screen of eight app tiles whose texts and target package names come from the
 * private "charging" preferences. Tapping a tile's image opens that package in the store app, or
 * in a web page if no store app matches. On creation it also writes its own marker under
 * "salzburg". It then reads the issuer41 slot spec from the "eagles" JSON and asks networking to
 * load and show an ad, but only when the daily caps, the "chile" counter, the "dispatch" flag and
 * networking.isDue all allow it. The options menu shares a web store link to this app, and
 * activity results go to networking.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class expose extends Activity
{
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	/**
	 * Filled once in onCreate. openStore uses storeUriPrefix, webStoreUriPrefix and storePackage,
	 * and sharing uses shareType and webStoreUriPrefix.
	 */
	String empty, moreAppsMarker, linkPrefix, moreAppsSlot, cookbook, shareType, storePackage, storeUriPrefix, webStoreUriPrefix, unicode ;

	/**
	 * Finishes the activity and ignores the View argument; it does the same as the close button's
	 * listener.
	 */
	public void exits(View view)
	{
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.erie);
		
		ImageView imageView;
		
		Button closeButton = findViewById(R.id.solo);
		closeButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{

				finish();

			}
		});

		// Every setting on this screen comes from the "charging" preferences file, and a missing
		// key reads as the empty string.
		prefs=getSharedPreferences("charging", Context.MODE_PRIVATE);

		empty = "";
		
		moreAppsMarker=prefs.getString("usgs", empty);
		moreAppsSlot=prefs.getString("superb", empty);
		storeUriPrefix=prefs.getString("beard", empty);
		webStoreUriPrefix=prefs.getString("ceramics", empty);
		linkPrefix=prefs.getString("initiative", empty);
		cookbook=prefs.getString("stimulated", empty);
		storePackage=prefs.getString("synonym", empty);
		shareType=prefs.getString("arrested", empty);
		unicode=prefs.getString("dhairyash", empty);

		// Stores moreAppsMarker under "salzburg". meghashyam.onResume compares this key with its
		// own markers to decide whether to stay open or finish.
		getSharedPreferences("charging", Context.MODE_PRIVATE).edit().putString("salzburg", moreAppsMarker).apply();

		TextView text ;
		
		text = findViewById(R.id.rare);
		text.setText(prefs.getString("adikavi", empty));
		
		text = findViewById(R.id.sadness);
		text.setText(prefs.getString("button", empty));

		// Eight tiles follow this pattern: an image, a caption from the shared "ompati" key, and a
		// click handler that passes its own preference value to openStore.
		imageView = findViewById(R.id.slopes);
		text = findViewById(R.id.notorious);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				// The package name is read again on every click, not captured here, so later
				// changes to the preference take effect without recreating the screen. An empty
				// value opens the bare store prefix.
				openStore(expose.this, prefs.getString("predict", empty));
            }
        });
		
		text = findViewById(R.id.works);
		text.setText(prefs.getString("budgeting", empty));
		imageView = findViewById(R.id.vismay);
		text = findViewById(R.id.direction);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				openStore(expose.this, prefs.getString("fencing", empty));
            }
        });

		text = findViewById(R.id.customized);
		text.setText(prefs.getString("pyaremohan", empty));
		imageView = findViewById(R.id.stopped);
		text = findViewById(R.id.consider);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				openStore(expose.this, prefs.getString("deprived", empty));
            }
        });
		
		text = findViewById(R.id.commentary);
		text.setText(prefs.getString("dukes", empty));
		imageView=findViewById(R.id.resize);
		text = findViewById(R.id.hemant);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				openStore(expose.this, prefs.getString("chandratha", empty));
            }
        });

		text = findViewById(R.id.hubbard);
		text.setText(prefs.getString("steals", empty));
		imageView=findViewById(R.id.gauteng);
		text = findViewById(R.id.followed);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				openStore(expose.this, prefs.getString("audited", empty));
            }
        });

		text = findViewById(R.id.introduced);
		text.setText(prefs.getString("vengai", empty));
		imageView=findViewById(R.id.apartments);
		text = findViewById(R.id.forestry);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				openStore(expose.this, prefs.getString("screened", empty));
            }
        });
		
		text = findViewById(R.id.prajin);
		text.setText(prefs.getString("madam", empty));
		imageView=findViewById(R.id.pounds);
		text = findViewById(R.id.ekachith);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				openStore(expose.this, prefs.getString("pulish", empty));
            }
        });
		
		
		text = findViewById(R.id.patralika);
		text.setText(prefs.getString("bender", empty));
		imageView=findViewById(R.id.mirage);
		text = findViewById(R.id.dana);
		text.setText(prefs.getString("ompati", empty));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				openStore(expose.this, prefs.getString("offices", empty));
            }
        });
		
		RelativeLayout ll=findViewById(R.id.mainLL);
		ll.setBackgroundColor(Color.BLACK);
		// Only issuer41 from the parsed "eagles" record is used here, as this screen's ad slot
		// spec.
		Gson gson = new Gson();
        String json = prefs.getString("eagles", "");
        consists config = gson.fromJson(json, consists.class);
        // A missing spec becomes empty, and gcse turns "" into a single-field split and so into an
        // all-zero slot.
        if (config.issuer41==null)
        {
        	config.issuer41=empty;
        }
        networking.loadSettings(expose.this);
        gcse slot = new gcse(config.issuer41);
        // All five conditions must hold: today's shows and clicks under the slot caps, "chile"
        // still 0 (meghashyam raises it after a store visit), "dispatch" set, and isDue for the
        // slot's offset, rate and draw limit. Because && short-circuits, isDue is only asked once
        // the other four pass.
        if(networking.showsToday(expose.this, moreAppsSlot)<slot.maxShows && networking.clicksToday(expose.this, moreAppsSlot)<slot.maxClicks && prefs.getLong("chile",0)<1 && prefs.getBoolean("dispatch", false) && networking.isDue(expose.this, moreAppsSlot, slot.offset, slot.rate, slot.drawLimit))
		{
			// The ad type is set on networking before loadAndShow, which receives the slot path,
			// its delay and this screen's slot name.
			networking.setAdType(slot.adType);
			networking.loadAndShow(slot.path, expose.this, slot.delay, moreAppsSlot);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.bars, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		// Shares plain text made of webStoreUriPrefix and this app's package name. The MIME type
		// comes from the "arrested" preference.
		if(menuItem.getItemId()==R.id.action_share)
		{
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_TEXT, webStoreUriPrefix + getPackageName());
			share.setType(shareType);
			startActivity(share);
			return true;

		} else
		{
			return super.onOptionsItemSelected(menuItem);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * Builds storeUriPrefix plus the package and asks the package manager which activities can
	 * view that URI. It launches the first one owned by storePackage, pinned to that component
	 * with new-task, reset and clear-top flags. If none matches, including when nothing resolves,
	 * it opens webStoreUriPrefix plus the package with a plain view intent. Launch exceptions are
	 * not caught here.
	 */
	public void openStore(Context context, String appPackageName)
	{
		Intent appstore = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUriPrefix + appPackageName));

		PackageManager mPackageManager = context.getPackageManager();
		List<ResolveInfo> mResolveInfos = mPackageManager.queryIntentActivities(appstore, 0);
		boolean marketFound = false;

		for (ResolveInfo mResolveInfo : mResolveInfos)
	    {
			if (mResolveInfo.activityInfo.applicationInfo.packageName.equals(storePackage))
	        {
	           ActivityInfo mActivityInfo = mResolveInfo.activityInfo;
	           ComponentName cn = new ComponentName(mActivityInfo.applicationInfo.packageName, mActivityInfo.name);
	            appstore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED|Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            appstore.setComponent(cn);
	            context.startActivity(appstore);
	            marketFound = true;
	            // Stops at the first match, so only one activity is started.
	            break;
	        }
		}

		if (!marketFound)
		{
			Uri webAddress = Uri.parse(webStoreUriPrefix + appPackageName);
			appstore= new Intent(Intent.ACTION_VIEW, webAddress);
			context.startActivity(appstore);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Every activity result is handed to networking, and super is not called.
		networking.onDelayResult(requestCode,resultCode,data);
	}
}
