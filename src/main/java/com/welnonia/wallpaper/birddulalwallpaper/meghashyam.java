/*
 * Result screen driven by strings and counters in the "charging" preferences. onCreate checks the
 * issuer31 slot for an ad shown at load. Otherwise it may show a RatingBar prompt and, once usage
 * counts pass thresholds, hide the next button so only the store button remains. It then preloads
 * an issuer32 ad for the next button. The store button opens this app's store page, an external
 * link or the expose screen, while the next button shows the preloaded ad or finishes. The
 * "salzburg" key is a shared marker: paths write to it before leaving, and onResume reads it to
 * decide whether to stay.
 */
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

	/**
	 * Counters are copied from preferences in onCreate, except resumeCount, which starts at 0.
	 * storeVisits and promptsThisSession are also raised locally next to their stored keys, so
	 * later checks on this instance see the new values.
	 */
	long setsThisSession, savesThisSession, setsTotal, savesTotal, launches, resumeCount, storeVisits, promptsThisSession ;

	String resultMarker, resultSlot, resultButtonSlot, delayMarker, adMarker, linkMarker, totalSlot, everyOtherLinkMode, alwaysLinkMode, webStoreUriPrefix, storePackage, errorSuffix, disable, globally, enjoyable, lungs, stem, burkina, storeUriPrefix, empty, linkPrefix, east, evolving, cookbook ;
	/**
	 * Flags for the external link intent, parsed from "messy" with "rhythm" as the fallback. The
	 * value must be a decimal integer or onCreate throws NumberFormatException.
	 */
	int linkFlags;
	SharedPreferences prefs;
	consists k;
	SharedPreferences.Editor editor;
	Button storeButton, nextButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Counts resumes of this instance only; onResume uses it to ignore the resume that
		// directly follows creation.
		resumeCount=0;

		k = new consists();
		prefs=getSharedPreferences("charging", Context.MODE_PRIVATE);
		resultMarker=prefs.getString("vadiraj", "");
		resultSlot=prefs.getString("standing", "");
		resultButtonSlot=prefs.getString("holocaust", "");
		delayMarker=prefs.getString("jewellery", "");
		adMarker=prefs.getString("features", "");
		linkMarker=prefs.getString("codes", "");
		totalSlot=prefs.getString("compulsory", "");
		everyOtherLinkMode=prefs.getString("shopzilla", "");
		alwaysLinkMode=prefs.getString("tutorials", "");
		storePackage=prefs.getString("synonym", "");
		empty = "";
		errorSuffix=prefs.getString("farmers", "");
		disable=prefs.getString("entering", "");
		globally=prefs.getString("jagadev", "");
		enjoyable=prefs.getString("diablo", "");
		lungs=prefs.getString("subtitle", "");
		stem=prefs.getString("samarendu", "");
		burkina=prefs.getString("scarlet", "");

		storeUriPrefix=prefs.getString("beard", "");
		webStoreUriPrefix=prefs.getString("ceramics", "");
		linkPrefix=prefs.getString("initiative", "");
		cookbook=prefs.getString("stimulated", "");
		east=prefs.getString("rhythm", "");
		evolving=prefs.getString("staining", "");
		// The string read here is passed to Integer.parseInt, so a non-numeric value stops
		// onCreate with NumberFormatException.
		linkFlags=Integer.parseInt(prefs.getString("messy", east));

		// Sets "salzburg" to this screen's own marker, so a later onResume recognises it unless
		// another path overwrote it.
		getSharedPreferences("charging", Context.MODE_PRIVATE).edit().putString("salzburg", resultMarker).apply();

		Gson gson = new Gson();
        String json = prefs.getString("eagles", "");
        consists config = gson.fromJson(json, consists.class);
        setsThisSession=prefs.getLong("prints", 0);
		savesThisSession=prefs.getLong("smooth", 0);
		setsTotal=prefs.getLong("capri", 0);
		savesTotal=prefs.getLong("jadhav", 0);
		launches=prefs.getLong("insert", 0);
		// storeVisits mirrors "chile". Any value of 1 or more closes both the ad checks and the
		// prompt path below.
		storeVisits=prefs.getLong("chile", 0);
		promptsThisSession=prefs.getLong("rijul", 0);
		setContentView(R.layout.packaged);
		storeButton=findViewById(R.id.mess);
		storeButton.setText(prefs.getString("oakwood", ""));
		nextButton=findViewById(R.id.iomega);
		nextButton.setText(prefs.getString("tushar", ""));
		storeButton.setOnClickListener(new StoreClick(meghashyam.this));
		nextButton.setOnClickListener(new NextClick(meghashyam.this));
		Button closeButton = findViewById(R.id.jury);
		final RatingBar ratingBar = findViewById(R.id.precedent);
		// The RatingBar starts hidden and is only made visible on the prompt path.
		ratingBar.setVisibility(View.GONE);
		closeButton.setOnClickListener(new CloseClick(meghashyam.this));
		
		if (config.issuer31==null)
		{
			config.issuer31=empty;
		}

        networking.loadSettings(meghashyam.this);
        gcse slot = new gcse(config.issuer31);
        boolean showOnLoad = false;
        // Show-on-load needs the issuer31 caps, no store visit and "dispatch" set. isDue is asked
        // only after those pass.
        if(networking.showsToday(meghashyam.this, resultSlot)<slot.maxShows && networking.clicksToday(meghashyam.this, resultSlot)<slot.maxClicks && prefs.getLong("chile",0)<1 && prefs.getBoolean("dispatch", false))
		{
        	if(networking.isDue(meghashyam.this, resultSlot, slot.offset, slot.rate, slot.drawLimit))
        	{
        		showOnLoad=true;
        	}
		}

        // Prompt path: nothing shown today on totalSlot, no ad at load, no store visit, and fewer
        // than five prompts so far. Otherwise the "anyway" text is shown instead.
        if (networking.showsToday(meghashyam.this, totalSlot)==0 && !showOnLoad && storeVisits<1 && promptsThisSession<5)
		{
			
			TextView tv = findViewById(R.id.girl);
			tv.setText(prefs.getString("gateways", ""));
			ratingBar.setVisibility(View.VISIBLE);

			// Reparses the JSON and switches slot to the issuer32 spec inside this branch only.
			json = prefs.getString("eagles", "");
	        config = gson.fromJson(json, consists.class);
			if (config.issuer32==null)
			{
				config.issuer32=empty;
			}

			slot = new gcse(config.issuer32);


			// Hides next when either (a) "dispatch" is off or nothing was shown today on
			// totalSlot, session sets plus saves exceed config.soothing, and config.travels equals
			// the "staining" string; or (b) lifetime sets plus saves exceed 15 and session ones
			// exceed 1. For example, totals 10 and 7 with session counts 2 and 0 give 17 > 15 and
			// 2 > 1, so next is hidden.
			if (((!prefs.getBoolean("dispatch", false) || networking.showsToday(meghashyam.this, totalSlot)==0) && setsThisSession+savesThisSession>config.soothing && config.travels.equals(evolving))||(setsTotal+savesTotal>15&&setsThisSession+savesThisSession>1))
			{
				nextButton.setVisibility(View.GONE);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) storeButton.getLayoutParams();
				// Passing 0 removes ALIGN_PARENT_RIGHT, and CENTER_IN_PARENT then moves the lone
				// store button to the middle.
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
				params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				storeButton.setLayoutParams(params);
				editor=prefs.edit();
				// Counts this prompt both in "rijul" and in the field, so the promptsThisSession <
				// 5 gate closes after five prompts.
				editor.putLong("rijul", prefs.getLong("rijul", 0)+1);
				editor.apply();
				prefs=getSharedPreferences("charging", Context.MODE_PRIVATE);
				promptsThisSession=promptsThisSession+1;
			}
		}
		else
		{
			TextView text = findViewById(R.id.girl);
			text.setText(prefs.getString("anyway", ""));
		}
		
		
		
		TextView text = findViewById(R.id.mongolia);
		text.setText(prefs.getString("allergic", ""));
		
		text = findViewById(R.id.obsession);
		text.setText(prefs.getString("grenadines", ""));
		
		// showOnLoad is true only when the prompt branch was skipped, so slot still holds the
		// issuer31 spec here.
		if (showOnLoad)
		{
			networking.setAdType(slot.adType);
			networking.loadAndShow(slot.path, meghashyam.this, slot.delay, resultSlot);
		}
		
		
		if (config.issuer32==null)
		{
			config.issuer32=empty;
		}
		
		slot = new gcse(config.issuer32);
		// Preloads the issuer32 ad for the next button under the same caps but without isDue.
		// NextClick checks isDue when the button is clicked.
		if(networking.showsToday(meghashyam.this, resultButtonSlot)<slot.maxShows && networking.clicksToday(meghashyam.this, resultButtonSlot)<slot.maxClicks && prefs.getLong("chile",0)<1 && prefs.getBoolean("dispatch", false))
		{
			networking.setAdType(slot.adType);
			networking.preload(slot.path, meghashyam.this, resultButtonSlot);
		}
		

	}
    
	@Override
	 protected void onDestroy()
	{
		// Puts "salzburg" back to resultMarker when this screen is destroyed.
		getSharedPreferences("charging", Context.MODE_PRIVATE).edit().putString("salzburg", resultMarker).apply();
		super.onDestroy();			
	}

	

	@Override
	protected void onResume()
	{
		super.onResume();

		// The first resume after onCreate only counts. Later resumes read "salzburg": delayMarker
		// stays; adMarker stays only if networking's last shown ad was resultSlot; any other value
		// stays only if it is still resultMarker. For example, after the link path writes
		// linkMarker, returning finishes the screen.
		resumeCount=resumeCount+1;
		
		if (resumeCount>1)
		{
			boolean stay = false;

			if (resumeCount>1)
			{
				stay=getSharedPreferences("charging", Context.MODE_PRIVATE).getString("salzburg", "").equals(delayMarker);

				if (!stay)
				{
					if (getSharedPreferences("charging", Context.MODE_PRIVATE).getString("salzburg", "").equals(adMarker))
					{
						stay = networking.lastShownName.equals(resultSlot);
					}
					else
					{
						stay = getSharedPreferences("charging", Context.MODE_PRIVATE).getString("salzburg", "").equals(resultMarker);
					}
				}
			}

			// When staying, this makes sure an issuer32 button ad is preloaded. A preload for
			// another slot is released and replaced; one for resultButtonSlot is kept.
			if (stay)
			{
				Gson gson = new Gson();
		        String json = prefs.getString("eagles", "");
		        consists config = gson.fromJson(json, consists.class);
				if (config.issuer32==null)
				{
					config.issuer32=empty;
				}

				gcse slot = new gcse(config.issuer32);
				if(networking.showsToday(meghashyam.this, resultButtonSlot)<slot.maxShows && networking.clicksToday(meghashyam.this, resultButtonSlot)<slot.maxClicks && prefs.getLong("chile",0)<1 && prefs.getBoolean("dispatch", false))
				{
					if (networking.isPreloaded(meghashyam.this))
					{
						if(!networking.preloadName.equals(resultButtonSlot))
						{
							networking.release(meghashyam.this);
							networking.setAdType(slot.adType);
							networking.preload(slot.path, meghashyam.this, resultButtonSlot);
						}
					}
					else
					{
						networking.setAdType(slot.adType);
						networking.preload(slot.path, meghashyam.this, resultButtonSlot);
					}
				}
			}
			// Both branches reset "salzburg" to resultMarker, so the next resume starts from this
			// screen's own marker.
			if (!stay )
			{
				getSharedPreferences("charging", Context.MODE_PRIVATE).edit().putString("salzburg", resultMarker).apply();
				finish();
			}
			else
			{
				getSharedPreferences("charging", Context.MODE_PRIVATE).edit().putString("salzburg", resultMarker).apply();
			}

		}
		
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		networking.onDelayResult(requestCode,resultCode,data);

	}

	/**
	 * Unlike NextClick, which reparses the JSON on every click, this listener's config is parsed
	 * once, when it is built in onCreate.
	 */
	class StoreClick implements View.OnClickListener
	{
		final meghashyam screen;
		consists config = new Gson().fromJson(prefs.getString("eagles", ""), consists.class);
		StoreClick(meghashyam screen)
		{
			this.screen = screen;
		}

		
		@Override
		public void onClick(View arg0) 
		{
			// First choice: while the prompt gates from onCreate still hold, open this app's store
			// page. Only a launch that succeeds raises "chile" and storeVisits, which closes this
			// path and the ad checks afterwards. ActivityNotFoundException finishes the screen
			// instead.
			if (networking.showsToday(screen, totalSlot)==0 && screen.storeVisits < 1 && screen.promptsThisSession < 5)
			{
					try
					{
						openStore(screen, screen.getPackageName());
						screen.editor = screen.prefs.edit();
						screen.editor.putLong("chile", screen.prefs.getLong("chile", 0) + 1);
						screen.editor.apply();
						prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);
						screen.storeVisits += 1;
					} 
					catch (ActivityNotFoundException excep) 
					{
						screen.finish();
					}

			} else if (((screen.setsThisSession + screen.savesThisSession) % 2 == 0 && config.comma.toLowerCase().equals(everyOtherLinkMode)) || config.comma.toLowerCase().equals(alwaysLinkMode))
			{
				// Reached once the store path is closed. The link opens when comma matches
				// alwaysLinkMode, or when it matches everyOtherLinkMode and session sets plus
				// saves are even (0, 2, 4 and so on).
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkPrefix + screen.prefs.getString("spending", "")));
				i.addFlags(linkFlags);

				try {
					// "salzburg" is set to linkMarker before launching, so onResume finishes this
					// screen when the user returns.
					getSharedPreferences("charging", Context.MODE_PRIVATE).edit().putString("salzburg", linkMarker).apply();
					screen.startActivity(i);
				} catch (ActivityNotFoundException excep) {
					screen.finish();
				}
			} else
			{
				// When neither the store nor the link applies, the expose screen opens on top of
				// this one.
				screen.startActivity(new Intent(screen, expose.class));
			}
        }
	} 
	
	
	class NextClick implements View.OnClickListener
	{
		final meghashyam screen;

		NextClick(meghashyam screen)
		{
			this.screen = screen;
		}
		
		
		@Override
		public void onClick(View arg0) 
		{
			Gson gson = new Gson();
			String json = prefs.getString("eagles", "");
			consists config = gson.fromJson(json, consists.class);
			if (config.issuer32==null)
			{
				config.issuer32=empty;
			}

			gcse slot = new gcse(config.issuer32);
			// The preloaded ad is shown only when the issuer32 caps, no store visit, "dispatch"
			// and isDue all allow it and a preload is ready; every other case finishes the screen.
			if(networking.showsToday(screen, resultButtonSlot)<slot.maxShows && networking.clicksToday(screen, resultButtonSlot)<slot.maxClicks && prefs.getLong("chile",0)<1 && prefs.getBoolean("dispatch", false) && networking.isDue(screen, resultButtonSlot, slot.offset, slot.rate, slot.drawLimit))
			{
				if (networking.isPreloaded(screen))
				{
					networking.showPreloaded(screen, slot.delay, resultButtonSlot);
				}
				else
				{
					screen.finish();
				}
			}
			else
			{
				screen.finish();
			}

        }
	} 
	
	/**
	 * Same lookup as expose.openStore: it starts the storePackage activity for storeUriPrefix plus
	 * the package if one resolves, or else a plain view of webStoreUriPrefix plus the package.
	 * ActivityNotFoundException reaches StoreClick's catch.
	 */
	public void openStore(Context context, String appPackageName)
	{
		Uri webAddress = Uri.parse(storeUriPrefix + appPackageName);
		Intent appstore = new Intent(Intent.ACTION_VIEW, webAddress);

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
	            break;
	        }
		}

		if (!marketFound)
		{
			webAddress = Uri.parse(webStoreUriPrefix + appPackageName);
			appstore= new Intent(Intent.ACTION_VIEW, webAddress);
			context.startActivity(appstore);
		}
	}

	class CloseClick implements View.OnClickListener
	{
		final meghashyam screen;

		CloseClick(meghashyam screen)
		{
			this.screen = screen;
		}

		@Override
		public void onClick(View arg0)
		{
			// Finishes without writing "salzburg"; onDestroy resets it afterwards.
			screen.finish();

		}
	}
}
