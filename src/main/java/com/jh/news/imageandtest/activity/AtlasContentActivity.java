/*
 * Reuses NewsContentActivity's screen; getIntent builds an explicit intent for this class with
 * bizId, title and partId extras, which NewsPushTest reads back from a notification.
 */
package com.jh.news.imageandtest.activity;

import android.content.Context;
import android.content.Intent;

import com.jh.news.news.activity.NewsContentActivity;

/**
 * An atlas (picture set) screen.
 */
public class AtlasContentActivity extends NewsContentActivity {

	public static Intent getIntent(Context context, String bizId, String title, String partId) {
		return new Intent(context, AtlasContentActivity.class).putExtra("bizId", bizId).putExtra("title", title).putExtra("partId", partId);
	}
}
