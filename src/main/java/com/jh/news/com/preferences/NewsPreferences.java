/*
 * Keeps one shared instance; setNew writes true under the key NEW in the preferences file NAME, a
 * file that NewsMessageDBHelper also writes to.
 */
package com.jh.news.com.preferences;

import com.jh.news.com.utils.NewsApplication;

/**
 * The app's own preferences.
 */
public class NewsPreferences {
	public static final String NAME = "news", NEW = "new";
	private static final NewsPreferences instance = new NewsPreferences();

	public static NewsPreferences getInstance() {
		return instance;
	}

	// Marks that news arrived.
	public void setNew() {
		NewsApplication.getInstance().getSharedPreferences(NAME, 0).edit().putBoolean(NEW, true).apply();
	}
}
