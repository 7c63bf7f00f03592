// Stand-in for the message center's notifier: posts an Android notification.
package com.jh.common.messagecenter.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;

public class NotifyManager {
	private static final NotifyManager manager = new NotifyManager();

	public static NotifyManager getManager() {
		return manager;
	}

	public void notifyMessageToActivity(String ticker, int icon, String title, String content, Intent intent, int requestCode, int notifyId, String last) {
		Context context = AppSystem.getInstance().getContext();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
		nm.notify(notifyId, new Notification.Builder(context, "messages").setTicker(ticker).setSmallIcon(icon).setContentTitle(title).setContentText(content)
				.setContentIntent(PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)).setAutoCancel(true).build());
	}
}
