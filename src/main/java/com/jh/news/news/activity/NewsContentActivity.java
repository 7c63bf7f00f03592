/*
 * Shows only the title extra in a TextView; getIntent packs bizId, partName, from, title and
 * partId, which PushDialogTest reads back. finish calls notifyActivityCancel after the usual
 * finish, and HomeScreensTest shows that this starts HomePaperActivity when no paper home screen
 * is alive.
 */
package com.jh.news.news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.news.com.utils.NewsApplication;

/**
 * An article screen; the article body comes from the news server.
 */
public class NewsContentActivity extends Activity {

	public static Intent getIntent(Context context, String bizId, String partName, String from, String title, String partId) {
		return new Intent(context, NewsContentActivity.class).putExtra("bizId", bizId).putExtra("partName", partName).putExtra("from", from).putExtra("title", title)
				.putExtra("partId", partId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra("title"));
		setContentView(title);
	}

	// A reader who came from a notification lands on the home screen.
	@Override
	public void finish() {
		super.finish();
		NewsApplication.getInstance().notifyActivityCancel();
	}
}
