/*
 * Base for the Robolectric tests. Each test runs against the manifest's NewsApplication, and
 * helpers build packets, count saved rows, and read notifications, started intents and views
 * through shadows. After every test, onTerminate runs; StartTest shows that the message center
 * stops reaching the app afterwards.
 */
package com.jh.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.news.com.utils.NewsApplication;
import com.jh.news.more.db.NewsMessageDBHelper;
import com.jh.util.GUID;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * ARTICLE and ATLAS differ in newsType (0 and 1), and only ARTICLE has partName; RESTRICTED
	 * has an authorityGroup but no bizId or newsType.
	 */
	protected static final String ARTICLE = "{'appType':1,'isShow':true,'newsType':0,'bizId':'b1','title':'Article','partId':'p1','partName':'Local','firstPartId':'f1'}";
	protected static final String ATLAS = "{'appType':1,'isShow':true,'newsType':1,'bizId':'b2','title':'Atlas','partId':'p2','firstPartId':'f2'}";
	protected static final String RESTRICTED = "{'appType':1,'isShow':true,'title':'Paid','partId':'p3','authorityGroup':['vip']}";
	protected final NewsApplication app = (NewsApplication) RuntimeEnvironment.getApplication();

	@After
	public void terminate() {
		app.onTerminate();
	}

	// A packet of messages with fresh ids, each content a JSON object.
	protected static MessagePacket packet(String... contents) {
		// Every message gets a new GUID, so two packet calls never share an id, while handling one
		// packet twice repeats its ids, which NewsPushTest's hidden case uses.
		List<JHMessage> messages = new ArrayList<JHMessage>();
		for (String content : contents) {
			messages.add(new JHMessage(GUID.getGUID(), content));
		}
		return new MessagePacket(messages);
	}

	// How many rows the messages table holds for the packet's ids.
	protected long saved(MessagePacket packet) {
		long rows = 0;
		for (JHMessage message : packet.getMessages()) {
			// Counting per id leaves out rows from earlier packets in the same test, and a
			// repeated insert of one id counts twice.
			rows += DatabaseUtils.queryNumEntries(NewsMessageDBHelper.getInstance(app).getReadableDatabase(), "messages", "id = ?", new String[] { message.getId() });
		}
		return rows;
	}

	// The index-th view of a screen's or dialog's content.
	protected static <T> T content(Window window, int index) {
		// android.R.id.content holds what setContentView set, so index 0 is that root view; the
		// unchecked cast fails only where the caller uses the result.
		return (T) ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(index);
	}

	protected static void idle() {
		// Runs the tasks already due on the paused main looper; delayed tasks wait until idleFor
		// advances the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	protected Intent intentOf(Notification notification) {
		return shadowOf(notification.contentIntent).getSavedIntent();
	}

	// Sets the top activity of the most recent task, as the host would.
	protected void topPackage(String packageName) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(packageName, "Top");
		List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<ActivityManager.RunningTaskInfo>();
		tasks.add(task);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
	}
}
