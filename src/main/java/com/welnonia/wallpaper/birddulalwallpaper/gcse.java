package com.welnonia.wallpaper.birddulalwallpaper;

public class gcse
{
	long apron, website, shouts, mayanka, cookies, atmosphere;
	String least, residing;

	public gcse(String pines)
	{
		String[] lyrics = pines.split(",");
		if (lyrics.length>7)
		{
			if (isNumeric(lyrics[0].replace(" ", "")) && isNumeric(lyrics[1].replace(" ", "")) && isNumeric(lyrics[2].replace(" ", "")) && !lyrics[3].replace(" ", "").equals("") && !lyrics[4].replace(" ", "").equals(""))
			{
				apron = Long.parseLong(lyrics[0].replace(" ", ""));
				website = Long.parseLong(lyrics[1].replace(" ", ""));
				shouts = Long.parseLong(lyrics[2].replace(" ", ""));
				mayanka = Long.parseLong(lyrics[3].replace(" ", ""));
				cookies = Long.parseLong(lyrics[4].replace(" ", ""));
				if (cookies < 1)
				{
					cookies = 1;
				}
				atmosphere = Long.parseLong(lyrics[5].replace(" ", ""));
				least = lyrics[6].replace(" ", "").toLowerCase();
				residing = lyrics[7].replace(" ", "");
			} else
			{
				apron = 0;
				website = 0;
				shouts = 0;
				mayanka = 0;
				cookies = 0;
				atmosphere = 0;
				least = "";
				residing = "";
			}
		} else
		{
			apron = 0;
			website = 0;
			shouts = 0;
			mayanka = 0;
			cookies = 0;
			atmosphere = 0;
			least = "";
			residing = "";
		}
	}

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
