/*
 * Registers as NewsApplication's news callback and parts listener on create, and on destroy clears
 * each one only if it still holds this screen, so a newer screen's registration stays. Each
 * callback sets the single TextView through runOnUiThread, so it may be called from any thread;
 * HomeScreensTest reads that text after a news packet.
 */
package com.jh.news.v4.newui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.news.R;
import com.jh.news.com.utils.NewsApplication;
import com.jh.news.news.model.INewsArrive;
import com.jh.news.news.model.IPartArrive;

/**
 * The grid home screen; shows what arrived.
 */
public class HomeActivityGrid extends Activity implements INewsArrive, IPartArrive {
	private TextView status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		status = new TextView(this);
		setContentView(status);
		NewsApplication.getInstance().setCallback(this);
		NewsApplication.getInstance().setPartArrive(this);
	}

	@Override
	protected void onDestroy() {
		NewsApplication app = NewsApplication.getInstance();
		if (app.getCallback() == this) {
			app.setCallback(null);
		}
		if (app.getPartArrive() == this) {
			app.setPartArrive(null);
		}
		super.onDestroy();
	}

	public void hasNews(String firstPartId, String partId) {
		runOnUiThread(() -> status.setText(R.string.have_a_newst_news));
	}

	public void hasPart(String content) {
		runOnUiThread(() -> status.setText(R.string.parts_changed));
	}
}
