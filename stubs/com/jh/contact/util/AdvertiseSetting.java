// Stand-in for the contact component's advertising settings.
package com.jh.contact.util;

import android.content.Context;

public class AdvertiseSetting {
	private static final AdvertiseSetting instance = new AdvertiseSetting();
	private String homePaper;

	public static AdvertiseSetting getInstance(Context context) {
		return instance;
	}

	public void setHomePaper(String homePaper) {
		this.homePaper = homePaper;
	}
}
