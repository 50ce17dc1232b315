package com.welnonia.wallpaper.birddulalwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class meghashyam extends Activity
{
	@SuppressWarnings("unused")
	private InterstitialAd marie;

	long asap, danville, julian, acanda, habit, sessions, withdraw, ishayu ;

	String empowered, shankar, addict, therapies, pines, dharmpal, turbine, gemini, appeals, gifted, metadata, risen, disable, globally, enjoyable, lungs, stem, burkina, nineteenth, turning, faire, east, evolving, cookbook ;
	int lahar;
	SharedPreferences bolts;
	consists k;
	SharedPreferences.Editor freezing;
	Button manpower, answer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sessions=0;

		k = new consists();
		bolts=getSharedPreferences("charging", 0);
		empowered=bolts.getString("vadiraj", "");
		shankar=bolts.getString("standing", "");
		addict=bolts.getString("holocaust", "");
		therapies=bolts.getString("jewellery", "");
		pines=bolts.getString("features", "");
		dharmpal=bolts.getString("codes", "");
		turbine=bolts.getString("compulsory", "");
		gemini=bolts.getString("shopzilla", "");
		appeals=bolts.getString("tutorials", "");
		metadata=bolts.getString("synonym", "");
		turning = "";
		risen=bolts.getString("farmers", "");
		disable=bolts.getString("entering", "");
		globally=bolts.getString("jagadev", "");
		enjoyable=bolts.getString("diablo", "");
		lungs=bolts.getString("subtitle", "");
		stem=bolts.getString("samarendu", "");
		burkina=bolts.getString("scarlet", "");

		nineteenth=bolts.getString("beard", "");
		gifted=bolts.getString("ceramics", "");
		faire=bolts.getString("initiative", "");
		cookbook=bolts.getString("stimulated", "");
		east=bolts.getString("rhythm", "");
		evolving=bolts.getString("staining", "");
		lahar=Integer.parseInt(bolts.getString("messy", east));

		getSharedPreferences("charging", 0).edit().putString("salzburg", empowered).apply();

		Gson gson = new Gson();
        String json = bolts.getString("eagles", "");
        consists friendster = gson.fromJson(json, consists.class);
        asap=bolts.getLong("prints", 0);
		danville=bolts.getLong("smooth", 0);
		julian=bolts.getLong("capri", 0);
		acanda=bolts.getLong("jadhav", 0);
		habit=bolts.getLong("insert", 0);
		withdraw=bolts.getLong("chile", 0);
		ishayu=bolts.getLong("rijul", 0);
		setContentView(R.layout.packaged);
		manpower=findViewById(R.id.mess);
		manpower.setText(bolts.getString("oakwood", ""));
		answer=findViewById(R.id.iomega);
		answer.setText(bolts.getString("tushar", ""));
		manpower.setOnClickListener(new kunja(meghashyam.this));
		answer.setOnClickListener(new ayyapan(meghashyam.this));
		Button ark = findViewById(R.id.jury);
		final RatingBar radar = findViewById(R.id.precedent);
		radar.setVisibility(View.GONE);
		ark.setOnClickListener(new leon(meghashyam.this));
		
		if (friendster.issuer31==null)
		{
			friendster.issuer31=turning;
		}

        networking.loadSettings(meghashyam.this);
        gcse orinoco = new gcse(friendster.issuer31);
        boolean frontshield = false;
        if(networking.showsToday(meghashyam.this, shankar)<orinoco.maxShows && networking.clicksToday(meghashyam.this, shankar)<orinoco.maxClicks && bolts.getLong("chile",0)<1 && bolts.getBoolean("dispatch", false))
		{
        	if(networking.isDue(meghashyam.this, shankar, orinoco.offset, orinoco.rate, orinoco.drawLimit))
        	{
        		frontshield=true;
        	}
		}

        if (networking.showsToday(meghashyam.this, turbine)==0 && !frontshield && withdraw<1 && ishayu<5)
		{
			
			TextView tv = findViewById(R.id.girl);
			tv.setText(bolts.getString("gateways", ""));
			radar.setVisibility(View.VISIBLE);

			json = bolts.getString("eagles", "");
	        friendster = gson.fromJson(json, consists.class);
			if (friendster.issuer32==null)
			{
				friendster.issuer32=turning;
			}

			orinoco = new gcse(friendster.issuer32);


			if (((!bolts.getBoolean("dispatch", false) || networking.showsToday(meghashyam.this, turbine)==0) && asap+danville>friendster.soothing && friendster.travels.equals(evolving))||(julian+acanda>15&&asap+danville>1))
			{
				answer.setVisibility(View.GONE);
				RelativeLayout.LayoutParams paces = (RelativeLayout.LayoutParams) manpower.getLayoutParams();
				paces.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
				paces.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				manpower.setLayoutParams(paces);
				freezing=bolts.edit();
				freezing.putLong("rijul", bolts.getLong("rijul", 0)+1);
				freezing.apply();
				bolts=getSharedPreferences("charging", 0);
				ishayu=ishayu+1;
			}
		}
		else
		{
			TextView core = findViewById(R.id.girl);
			core.setText(bolts.getString("anyway", ""));
		}
		
		
		
		TextView core = findViewById(R.id.mongolia);
		core.setText(bolts.getString("allergic", ""));
		
		core = findViewById(R.id.obsession);
		core.setText(bolts.getString("grenadines", ""));
		
		if (frontshield)
		{
			networking.setAdType(orinoco.adType);
			networking.loadAndShow(orinoco.path, meghashyam.this, orinoco.delay, shankar);
		}
		
		
		if (friendster.issuer32==null)
		{
			friendster.issuer32=turning;
		}
		
		orinoco = new gcse(friendster.issuer32);
		if(networking.showsToday(meghashyam.this, addict)<orinoco.maxShows && networking.clicksToday(meghashyam.this, addict)<orinoco.maxClicks && bolts.getLong("chile",0)<1 && bolts.getBoolean("dispatch", false))
		{
			networking.setAdType(orinoco.adType);
			networking.preload(orinoco.path, meghashyam.this, addict);
		}
		

	}
    
	@Override
	 protected void onDestroy()
	{
		getSharedPreferences("charging", 0).edit().putString("salzburg", empowered).apply();
		super.onDestroy();			
	}

	

	@Override
	protected void onResume()
	{
		super.onResume();

		sessions=sessions+1;
		
		if (sessions>1)
		{
			boolean never = false;

			if (sessions>1)
			{
				never=getSharedPreferences("charging", 0).getString("salzburg", "").equals(therapies);

				if (!never)
				{
					if (getSharedPreferences("charging", 0).getString("salzburg", "").equals(pines))
					{
						never = networking.lastShownName.equals(shankar);
					}
					else
					{
						never = getSharedPreferences("charging", 0).getString("salzburg", "").equals(empowered);
					}
				}
			}

			if (never)
			{
				Gson gson = new Gson();
		        String json = bolts.getString("eagles", "");
		        consists friendster = gson.fromJson(json, consists.class);
				if (friendster.issuer32==null)
				{
					friendster.issuer32=turning;
				}

				gcse orinoco = new gcse(friendster.issuer32);
				if(networking.showsToday(meghashyam.this, addict)<orinoco.maxShows && networking.clicksToday(meghashyam.this, addict)<orinoco.maxClicks && bolts.getLong("chile",0)<1 && bolts.getBoolean("dispatch", false))
				{
					if (networking.isPreloaded(meghashyam.this))
					{
						if(!networking.preloadName.equals(addict))
						{
							networking.release(meghashyam.this);
							networking.setAdType(orinoco.adType);
							networking.preload(orinoco.path, meghashyam.this, addict);
						}
					}
					else
					{
						networking.setAdType(orinoco.adType);
						networking.preload(orinoco.path, meghashyam.this, addict);
					}
				}
			}
			if (!never )
			{
				getSharedPreferences("charging", 0).edit().putString("salzburg", empowered).apply();
				finish();
			}
			else
			{
				getSharedPreferences("charging", 0).edit().putString("salzburg", empowered).apply();
			}

		}
		
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		networking.onDelayResult(requestCode,resultCode,data);

	}

	class kunja implements View.OnClickListener
	{
		final meghashyam review;
		consists porchConfig = new Gson().fromJson(bolts.getString("eagles", ""), consists.class);
		kunja(meghashyam pagewise)
		{
			this.review = pagewise;
		}

		
		@Override
		public void onClick(View arg0) 
		{
			if (networking.showsToday(review, turbine)==0 && review.withdraw < 1 && review.ishayu < 5)
			{
					try
					{
						nagarjun(review, review.getPackageName());
						review.freezing = review.bolts.edit();
						review.freezing.putLong("chile", review.bolts.getLong("chile", 0) + 1);
						review.freezing.apply();
						bolts = getSharedPreferences("charging", Context.MODE_PRIVATE);
						review.withdraw += 1;
					} 
					catch (ActivityNotFoundException excep) 
					{
						review.finish();
					}

			} else if (((review.asap + review.danville) % 2 == 0 && porchConfig.comma.toLowerCase().equals(gemini)) || porchConfig.comma.toLowerCase().equals(appeals))
			{
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(faire + review.bolts.getString("spending", "")));
				i.addFlags(lahar);

				try {
					getSharedPreferences("charging", Context.MODE_PRIVATE).edit().putString("salzburg", dharmpal).apply();
					review.startActivity(i);
				} catch (ActivityNotFoundException excep) {
					review.finish();
				}
			} else
			{
				review.startActivity(new Intent(review, expose.class));
			}
        }
	} 
	
	
	class ayyapan implements View.OnClickListener
	{
		final meghashyam duluth;

		ayyapan(meghashyam showReview)
		{
			this.duluth = showReview;
		}
		
		
		@Override
		public void onClick(View arg0) 
		{
			Gson gson = new Gson();
			String json = bolts.getString("eagles", "");
			consists friendster = gson.fromJson(json, consists.class);
			if (friendster.issuer32==null)
			{
				friendster.issuer32=turning;
			}

			gcse orinoco = new gcse(friendster.issuer32);
			if(networking.showsToday(duluth, addict)<orinoco.maxShows && networking.clicksToday(duluth, addict)<orinoco.maxClicks && bolts.getLong("chile",0)<1 && bolts.getBoolean("dispatch", false) && networking.isDue(duluth, addict, orinoco.offset, orinoco.rate, orinoco.drawLimit))
			{
				if (networking.isPreloaded(duluth))
				{
					networking.showPreloaded(duluth, orinoco.delay, addict);
				}
				else
				{
					duluth.finish();
				}
			}
			else
			{
				duluth.finish();
			}

        }
	} 
	
	public void nagarjun(Context context, String appPackageName)
	{
		Uri webAddress = Uri.parse(nineteenth + appPackageName);
		Intent appstore = new Intent(Intent.ACTION_VIEW, webAddress);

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
			webAddress = Uri.parse(gifted + appPackageName);
			appstore= new Intent(Intent.ACTION_VIEW, webAddress);
			context.startActivity(appstore);
		}
	}

	class leon implements View.OnClickListener
	{
		final meghashyam duluth;

		leon(meghashyam showReview)
		{
			this.duluth = showReview;
		}

		@Override
		public void onClick(View arg0)
		{
			duluth.finish();

		}
	}
}
