/*
 * Pairs a consists record with one long value.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

public class larry
{
	public consists throwing;
	public long provisions;
}
