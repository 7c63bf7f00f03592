/*
 * Covers the non-news kinds: appType 2 goes raw to the parts listener, and appType 4 statistics go
 * to the contact component and, unless switched off, to a notification opening
 * ContactDetailActivity. Every message is still saved.
 */
package com.jh.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.widget.Switch;

import com.google.gson.Gson;
import com.jh.contact.ContactDetailActivity;
import com.jh.contact.util.MessageHandlerUtil;
import com.jh.news.news.activity.SettingNotificationActivity;
import com.jh.common.messagecenter.MessagePacket;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class PartsAndStatisticsTest extends AppTestBase {
	private static final String STATISTICS = "{'appType':4,'title':'Visits','content':'12 new','childType':1,'summary':'Read 12 times'}";
	/**
	 * The contact callback's list comes from a singleton and lives across tests, so each test
	 * clears it first.
	 */
	private final List<String> contacts = MessageHandlerUtil.getInstance().getContactCallBack().messages;

	@Test
	public void partsMessageTellsListenerAndIsSaved() {
		List<String> parts = new ArrayList<String>();
		app.setPartArrive(parts::add);
		// No idle is needed, since the listener gets the content before handleMessage returns.
		MessagePacket packet = packet("{'appType':2}");
		app.handleMessage(packet);
		assertEquals("{'appType':2}", parts.get(0));
		assertEquals(1, saved(packet));
	}

	@Test
	public void statisticsReachContactsAndNotifyAndAreSavedWithTheRestOfThePacket() {
		contacts.clear();
		MessagePacket packet = packet(STATISTICS, ARTICLE);
		app.handleMessage(packet);
		idle();
		// The entry decodes as an array of string arrays; its first body is JSON holding content
		// as message and sceneType system_msg.
		String[][] bodies = new Gson().fromJson(contacts.get(0), String[][].class);
		assertTrue(bodies[0][0].contains("\"message\":\"12 new\""));
		assertTrue(bodies[0][0].contains("\"sceneType\":\"system_msg\""));
		// The statistics notification sits at index 1, beside the one ARTICLE posts; its title and
		// text come from title and summary.
		Notification notification = notifications().get(1);
		assertEquals(2, notifications().size());
		assertEquals(ContactDetailActivity.class.getName(), intentOf(notification).getComponent().getClassName());
		assertEquals("Visits", shadowOf(notification).getContentTitle());
		assertEquals("Read 12 times", shadowOf(notification).getContentText());
		assertEquals(2, saved(packet));
	}

	@Test
	public void switchedOffStatisticsStillReachContactsWithoutNotification() {
		contacts.clear();
		SettingNotificationActivity setting = Robolectric.setupActivity(SettingNotificationActivity.class);
		Switch contact = content(setting.getWindow(), 0);
		assertTrue(contact.isChecked());
		contact.setChecked(false);
		// Without content the body's message is empty; the switch off suppresses only the
		// notification.
		app.handleMessage(packet(STATISTICS.replace("'content':'12 new',", "")));
		idle();
		assertTrue(new Gson().fromJson(contacts.get(0), String[][].class)[0][0].contains("\"message\":\"\""));
		assertTrue(notifications().isEmpty());
	}
}
