// Stand-in for the message center's push settings: push switch and time window (minutes of the day).
package com.jh.common.messagecenter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class MesReceiveControlPre {
	public static final String SP_NAME = "push_setting", PUSH = "push", START = "start", END = "end";
	private SharedPreferences sp;

	private MesReceiveControlPre(Context context) {
		sp = context.getSharedPreferences(SP_NAME, 0);
	}

	public static MesReceiveControlPre getInstance(Context context) {
		return new MesReceiveControlPre(context);
	}

	public boolean isPushMessageEnable() {
		return sp.getBoolean(PUSH, true);
	}

	public boolean isInNotificationTime() {
		Calendar c = Calendar.getInstance();
		int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
		int start = sp.getInt(START, 0), end = sp.getInt(END, 24 * 60);
		return start <= end ? now >= start && now < end : now >= start || now < end;
	}
}
