/*
 * Feeds packets to handleMessage and checks notifications, the news callback and saved rows. Every
 * message is saved; notification and callback depend on visibility, readability, the push switch
 * and whether the id was seen before.
 */
package com.jh.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jh.common.messagecenter.MesReceiveControlPre;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.news.imageandtest.activity.AtlasContentActivity;
import com.jh.news.start.activity.InitAcitivity;
import com.jh.news.v4.newui.HomeActivityGrid;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsPushTest extends AppTestBase {
	/**
	 * Part ids handed to the news callback, in call order.
	 */
	private final List<String> told = new ArrayList<String>();

	@Test
	public void newsPacketNotifiesNewestSavesAllAndTellsListener() {
		app.setCallback((firstPartId, partId) -> told.add(partId));
		MessagePacket packet = packet(ARTICLE, ATLAS);
		app.handleMessage(packet);
		idle();
		assertEquals(1, notifications().size());
		Intent intent = intentOf(notifications().get(0));
		// Two news messages leave one notification, for the later ATLAS, whose newsType 1 picks
		// AtlasContentActivity; both part ids still reach the callback in packet order.
		assertEquals(AtlasContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("b2", intent.getStringExtra("bizId"));
		assertEquals("Atlas", intent.getStringExtra("title"));
		assertEquals("p2", intent.getStringExtra("partId"));
		assertEquals(Arrays.asList("p1", "p2"), told);
		assertEquals(2, saved(packet));
	}

	@Test
	public void seenUnreadableOrHiddenMessagesAreSavedWithoutNotification() {
		app.setCallback((firstPartId, partId) -> told.add(partId));
		// Replacing every true makes isShow false. The second pass repeats the ids, so the
		// callback fires only once, for p1; both passes save a row (2), and the non-JSON message
		// saves one.
		MessagePacket hidden = packet(ARTICLE.replace("true", "false"));
		app.handleMessage(hidden);
		app.handleMessage(hidden);
		MessagePacket unreadable = packet("not json");
		app.handleMessage(unreadable);
		idle();
		assertTrue(notifications().isEmpty());
		assertEquals(Arrays.asList("p1"), told);
		assertEquals(2, saved(hidden));
		assertEquals(1, saved(unreadable));
	}

	@Test
	public void pushOffRunsNothingOfTheNewsBranch() {
		// commit writes the switch before handleMessage reads it; with push off, only the save
		// happens.
		app.getSharedPreferences(MesReceiveControlPre.SP_NAME, 0).edit().putBoolean(MesReceiveControlPre.PUSH, false).commit();
		app.setCallback((firstPartId, partId) -> told.add(partId));
		MessagePacket packet = packet(ARTICLE);
		app.handleMessage(packet);
		idle();
		assertTrue(notifications().isEmpty() && told.isEmpty());
		assertEquals(1, saved(packet));
	}

	@Test
	public void restrictedMessageOpensHomeInForegroundElseStartFiveSecondsApart() {
		// In the background, a restricted message's notification opens InitAcitivity. With the
		// app's own package on top, the first listed notification opens InitAcitivity at first and
		// HomeActivityGrid after five seconds of clock; with another package on top, it still
		// opens InitAcitivity after the same wait.
		app.handleMessage(packet(RESTRICTED));
		idle();
		assertEquals(InitAcitivity.class.getName(), intentOf(notifications().get(0)).getComponent().getClassName());
		topPackage(app.getPackageName());
		app.handleMessage(packet(RESTRICTED));
		idle();
		assertEquals(InitAcitivity.class.getName(), intentOf(notifications().get(0)).getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(HomeActivityGrid.class.getName(), intentOf(notifications().get(0)).getComponent().getClassName());
		topPackage("other.app");
		app.handleMessage(packet(RESTRICTED));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(InitAcitivity.class.getName(), intentOf(notifications().get(0)).getComponent().getClassName());
	}
}
