/*
 * Clears NewsApplication's stored user on every broadcast it gets; the constructor ignores its
 * context, so registration alone decides which broadcasts arrive.
 */
package com.jh.news.com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jh.news.com.utils.NewsApplication;

/**
 * On the login broadcast, drops the cached user so the next read takes the new one.
 */
public class LogoutReceiver extends BroadcastReceiver {

	public LogoutReceiver(Context context) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		NewsApplication.setUser(null);
	}
}
