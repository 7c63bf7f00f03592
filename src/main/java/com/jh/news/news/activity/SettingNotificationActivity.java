/*
 * Shows one Switch bound to CONTACT_KEY in the preferences file SP_TABLE_NAME; a missing key reads
 * as true, and each toggle is written at once. The static getters let other code read the same
 * setting, and PartsAndStatisticsTest shows that turning it off stops the statistics notification.
 */
package com.jh.news.news.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Switch;

import com.jh.news.R;

/**
 * The switch for contact (statistics) notifications, on by default.
 */
public class SettingNotificationActivity extends Activity {
	private static final String SP_TABLE_NAME = "setting_notification", CONTACT_KEY = "contact_notification";

	public static String getSP_TABLE_NAME() {
		return SP_TABLE_NAME;
	}

	public static String getCONTACT_KEY() {
		return CONTACT_KEY;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences sp = getSharedPreferences(SP_TABLE_NAME, 0);
		Switch contact = new Switch(this);
		contact.setText(R.string.contact_notification);
		contact.setChecked(sp.getBoolean(CONTACT_KEY, true));
		contact.setOnCheckedChangeListener((button, on) -> sp.edit().putBoolean(CONTACT_KEY, on).apply());
		setContentView(contact);
	}
}
