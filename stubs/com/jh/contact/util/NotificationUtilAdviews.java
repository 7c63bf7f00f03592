// Stand-in for the contact component's notification settings.
package com.jh.contact.util;

public class NotificationUtilAdviews {
	private static final NotificationUtilAdviews instance = new NotificationUtilAdviews();
	private int notificationIcon;

	public static NotificationUtilAdviews getInstance() {
		return instance;
	}

	public void setNotificationIcon(int notificationIcon) {
		this.notificationIcon = notificationIcon;
	}
}
