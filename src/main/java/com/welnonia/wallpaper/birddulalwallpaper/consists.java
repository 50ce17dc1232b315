/*
 * Plain data holder that Gson fills from the JSON stored under the "eagles" preference.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

@SuppressWarnings("unused")
public class consists
{
	public String comma, sega, travels, issuer11, issuer21, issuer31, issuer41, issuer12, issuer22, issuer32, issuer42, boycott ;
	public long completely, squirt, tawnee, edible, soothing;
}
