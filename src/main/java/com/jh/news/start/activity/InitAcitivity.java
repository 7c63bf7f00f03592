/*
 * Reads layoutType from assets/appId.xml and starts HomePaperActivity only when it equals "0",
 * HomeActivityGrid otherwise, then finishes itself.
 */
package com.jh.news.start.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jh.common.app.application.AppSystem;
import com.jh.news.v4.HomePaperActivity;
import com.jh.news.v4.newui.HomeActivityGrid;

/**
 * The launcher: opens the home screen that appId.xml's layoutType picks.
 */
public class InitAcitivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String layoutType = AppSystem.getInstance().readXMLFromAssets("appId.xml", "layoutType");
		// Writing the check as "0".equals also sends a null layoutType to the grid screen.
		startActivity(new Intent(this, "0".equals(layoutType) ? HomePaperActivity.class : HomeActivityGrid.class));
		finish();
	}
}
