package com.welnonia.wallpaper.birddulalwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
* The tyson class implements a custom Activity for delaying ad display. It shows
* a message for the specified length of time, based on the calling class. Upon the conclusion of
* the CountDownTimer, an internal handler finishes and closes the Activity, which in turn returns
* the result to the caller.
*/
public class tyson extends Activity {
	/**
	 * Delay in milliseconds passed to the CountDownTimer. Zero or negative starts no timer, so the
	 * screen stays until the user leaves it.
	 */
	long durationMs;
	String message;
	Bundle extras;
	SharedPreferences prefs;
	String resultKey;
	CountDownTimer timer;
	/**The onCreate method initializes the object using data from the intent in networking.
	* This data includes the amount of time as well as the message.
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		extras = getIntent().getExtras();
		if (extras == null) {
			durationMs = 0;
			message = "";
		} else {
			// getLong returns 0 for a missing extra, which means no timer and no RESULT_OK.
			durationMs = extras.getLong("lesbianas");
			message = extras.getString("slippery");
		}
		prefs = getSharedPreferences("charging", Context.MODE_PRIVATE);
		resultKey = prefs.getString("listing", "");
		prefs.edit().putString("salzburg", prefs.getString("jewellery", "")).apply();
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		final int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flag, flag);
		//No status bar, no title bar
		RelativeLayout rl = new RelativeLayout(this);
		final TextView messageTextView = new TextView(this);
		rl.setLayoutParams( new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT ) );
		messageTextView.setText(message);
		messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		messageTextView.setTextColor(Color.WHITE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    rl.addView(messageTextView, params);
    setContentView(rl);
		//Create a view and place it in the center of the screen

		if (durationMs > 0) timer = new CountDownTimer(durationMs, durationMs) {
			// With the interval equal to the total duration, onTick does no useful work and
			// onFinish fires once after durationMs.
			@Override
			public void onFinish() {
				Intent returnIntent = new Intent();
				// The extra key comes from the "listing" preference. onDelayResult checks only the
				// request and result codes, not this extra.
				returnIntent.putExtra(resultKey, "");
				setResult(Activity.RESULT_OK, returnIntent);
				finish();
				//Activity ends here.
			}
			@Override
			public void onTick(long millisUntilFinished) {}
		}.start();
		//Start a CountDownTimer and call onFinish if the timer reaches zero
	}

	@Override
	protected void onDestroy() {
		if (timer != null) timer.cancel();
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
