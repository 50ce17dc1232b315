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
	SharedPreferences bolts;
	SharedPreferences.Editor freezing;

	String turning, adwaya, faire, beware, cookbook, leakage, metadata, nineteenth, gifted, unicode ;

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
		
		Button analytics = findViewById(R.id.solo);
		analytics.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{

				finish();

			}
		});

		bolts=getSharedPreferences("charging", 0);

		turning = "";
		
		adwaya=bolts.getString("usgs", turning);
		beware=bolts.getString("superb", turning);
		nineteenth=bolts.getString("beard", turning);
		gifted=bolts.getString("ceramics", turning);
		faire=bolts.getString("initiative", turning);
		cookbook=bolts.getString("stimulated", turning);
		metadata=bolts.getString("synonym", turning);
		leakage=bolts.getString("arrested", turning);
		unicode=bolts.getString("dhairyash", turning);

		getSharedPreferences("charging", 0).edit().putString("salzburg", adwaya).apply();

		TextView adware ;
		
		adware = findViewById(R.id.rare);
		adware.setText(bolts.getString("adikavi", turning));
		
		adware = findViewById(R.id.sadness);
		adware.setText(bolts.getString("button", turning));

		imageView = findViewById(R.id.slopes);
		adware = findViewById(R.id.notorious);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("predict", turning));
            }
        });
		
		adware = findViewById(R.id.works);
		adware.setText(bolts.getString("budgeting", turning));
		imageView = findViewById(R.id.vismay);
		adware = findViewById(R.id.direction);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("fencing", turning));
            }
        });

		adware = findViewById(R.id.customized);
		adware.setText(bolts.getString("pyaremohan", turning));
		imageView = findViewById(R.id.stopped);
		adware = findViewById(R.id.consider);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("deprived", turning));
            }
        });
		
		adware = findViewById(R.id.commentary);
		adware.setText(bolts.getString("dukes", turning));
		imageView=findViewById(R.id.resize);
		adware = findViewById(R.id.hemant);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("chandratha", turning));
            }
        });

		adware = findViewById(R.id.hubbard);
		adware.setText(bolts.getString("steals", turning));
		imageView=findViewById(R.id.gauteng);
		adware = findViewById(R.id.followed);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("audited", turning));
            }
        });

		adware = findViewById(R.id.introduced);
		adware.setText(bolts.getString("vengai", turning));
		imageView=findViewById(R.id.apartments);
		adware = findViewById(R.id.forestry);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("screened", turning));
            }
        });
		
		adware = findViewById(R.id.prajin);
		adware.setText(bolts.getString("madam", turning));
		imageView=findViewById(R.id.pounds);
		adware = findViewById(R.id.ekachith);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("pulish", turning));
            }
        });
		
		
		adware = findViewById(R.id.patralika);
		adware.setText(bolts.getString("bender", turning));
		imageView=findViewById(R.id.mirage);
		adware = findViewById(R.id.dana);
		adware.setText(bolts.getString("ompati", turning));
		imageView.setOnClickListener(new android.view.View.OnClickListener() 
		{

			@Override
			public void onClick(View view) 
			{
				nagarjun(expose.this, bolts.getString("offices", turning));
            }
        });
		
		RelativeLayout ll=findViewById(R.id.mainLL);
		int color = Color.rgb(0, 0, 0);
		ll.setBackgroundColor(color);
		Gson gson = new Gson();
        String json = bolts.getString("eagles", "");
        consists friendster = gson.fromJson(json, consists.class);
        if (friendster.issuer41==null)
        {
        	friendster.issuer41=turning;
        }
        networking.loadSettings(expose.this);
        gcse orinoco = new gcse(friendster.issuer41);
        if(networking.showsToday(expose.this, beware)<orinoco.maxShows && networking.clicksToday(expose.this, beware)<orinoco.maxClicks && bolts.getLong("chile",0)<1 && bolts.getBoolean("dispatch", false) && networking.isDue(expose.this, beware, orinoco.offset, orinoco.rate, orinoco.drawLimit))
		{
			networking.setAdType(orinoco.adType);
			networking.loadAndShow(orinoco.path, expose.this, orinoco.delay, beware);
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
		if(menuItem.getItemId()==R.id.action_share)
		{
			Intent attacks = new Intent();
			attacks.setAction(Intent.ACTION_SEND);
			attacks.putExtra(Intent.EXTRA_TEXT, gifted + getPackageName());
			attacks.setType(leakage);
			startActivity(attacks);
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

	public void nagarjun(Context context, String appPackageName)
	{
		Intent appstore = new Intent(Intent.ACTION_VIEW, Uri.parse(nineteenth + appPackageName));

		PackageManager mPackageManager = context.getPackageManager();
		List<ResolveInfo> mResolveInfos = mPackageManager.queryIntentActivities(appstore, 0);
		boolean marketFound = false;

		for (ResolveInfo mResolveInfo : mResolveInfos)
	    {
			if (mResolveInfo.activityInfo.applicationInfo.packageName.equals(metadata))
	        {
	           ActivityInfo mActivityInfo = mResolveInfo.activityInfo;
	           ComponentName cn = new ComponentName(mActivityInfo.applicationInfo.packageName, mActivityInfo.name);
	            appstore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED|Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            appstore.setComponent(cn);
	            context.startActivity(appstore);
	            marketFound = true;
	            break;
	        }
		}

		if (!marketFound)
		{
			Uri webAddress = Uri.parse(gifted + appPackageName);
			appstore= new Intent(Intent.ACTION_VIEW, webAddress);
			context.startActivity(appstore);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		networking.onDelayResult(requestCode,resultCode,data);
	}
}
