/*
 * Parses a comma-separated slot spec into show and click caps, a delay, offset, rate and draw
 * limit, plus a lower-cased ad type and a path, with spaces removed from every field. A spec with
 * fewer than eight fields, or whose first three fields are not numeric or whose fourth or fifth is
 * blank, yields zeros and empty strings.
 */
package com.welnonia.wallpaper.birddulalwallpaper;

public class gcse
{
	long maxShows, delay, maxClicks, offset, rate, drawLimit;
	String adType, path;

	public gcse(String spec)
	{
		String[] parts = spec.split(",");
		if (parts.length>7)
		{
			if (isNumeric(parts[0].replace(" ", "")) && isNumeric(parts[1].replace(" ", "")) && isNumeric(parts[2].replace(" ", "")) && !parts[3].replace(" ", "").equals("") && !parts[4].replace(" ", "").equals(""))
			{
				maxShows = Long.parseLong(parts[0].replace(" ", ""));
				delay = Long.parseLong(parts[1].replace(" ", ""));
				maxClicks = Long.parseLong(parts[2].replace(" ", ""));
				offset = Long.parseLong(parts[3].replace(" ", ""));
				rate = Long.parseLong(parts[4].replace(" ", ""));
				// Only a parsed spec is clamped: "3,0,2,0,0,5,x,p" gives rate 1, while the
				// fallback branches leave rate at 0.
				if (rate < 1)
				{
					rate = 1;
				}
				drawLimit = Long.parseLong(parts[5].replace(" ", ""));
				adType = parts[6].replace(" ", "").toLowerCase();
				path = parts[7].replace(" ", "");
			} else
			{
				maxShows = 0;
				delay = 0;
				maxClicks = 0;
				offset = 0;
				rate = 0;
				drawLimit = 0;
				adType = "";
				path = "";
			}
		} else
		{
			maxShows = 0;
			delay = 0;
			maxClicks = 0;
			offset = 0;
			rate = 0;
			drawLimit = 0;
			adType = "";
			path = "";
		}
	}

	/**
	 * True only when Long.parseLong accepts the whole string, so "", "1.5" or "12a" give false.
	 */
	public boolean isNumeric(String str)
	{
		try {
			Long.parseLong(str);
			return true;
		} catch (NumberFormatException nfe)
		{
			return false;
		}
	}
}
