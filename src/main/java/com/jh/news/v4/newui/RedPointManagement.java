/*
 * saveState writes true under the first-part id and under the part id as two keys in the
 * preferences file NAME; when the two ids are equal, only one key results.
 */
package com.jh.news.v4.newui;

import com.jh.news.com.utils.NewsApplication;

/**
 * Which first parts and parts have unread news.
 */
public class RedPointManagement {
	public static final String NAME = "red_point";
	private static final RedPointManagement instance = new RedPointManagement();

	public static RedPointManagement getInstance() {
		return instance;
	}

	public void saveState(String firstPartId, String partId) {
		NewsApplication.getInstance().getSharedPreferences(NAME, 0).edit().putBoolean(firstPartId, true).putBoolean(partId, true).apply();
	}
}
