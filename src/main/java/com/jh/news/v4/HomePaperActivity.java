/*
 * Registers with NewsApplication for news and theme callbacks on create. On destroy it drops the
 * news callback only if it still holds this screen, so a newer screen's registration survives.
 * showHome and cancelHome bracket its life, which HomeScreensTest shows keeps notifyActivityCancel
 * from starting a second paper home.
 */
package com.jh.news.v4;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.news.R;
import com.jh.news.com.utils.NewsApplication;
import com.jh.news.news.model.INewsArriveForHomePaperActivityOnly;
import com.jh.news.start.activity.IFaceTheme;

/**
 * The paper home screen; shows news arrivals and takes theme changes.
 */
public class HomePaperActivity extends Activity implements INewsArriveForHomePaperActivityOnly, IFaceTheme {
	/**
	 * Static so the style chosen in faceChange survives recreate; zero keeps the manifest theme,
	 * and setTheme runs before any view is made.
	 */
	private static int theme;
	private TextView status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) {
			setTheme(theme);
		}
		super.onCreate(savedInstanceState);
		status = new TextView(this);
		setContentView(status);
		NewsApplication app = NewsApplication.getInstance();
		app.setmINewsArrive(this);
		app.setfaceTheme(this);
		app.showHome();
	}

	@Override
	protected void onDestroy() {
		NewsApplication app = NewsApplication.getInstance();
		app.cancelHome();
		if (app.getmINewsArrive() == this) {
			app.setmINewsArrive(null);
		}
		super.onDestroy();
	}

	public void hasNewsForHomePaperActivityOnly(String firstPartId, String partId) {
		runOnUiThread(() -> status.setText(R.string.have_a_newst_news));
	}

	public void faceChange(int style) {
		theme = style;
		recreate();
	}
}
