/*
 * Checks the launcher's choice of home screen, the grid's reaction to a news packet, and that
 * notifyActivityCancel starts HomePaperActivity only while no paper home is alive.
 */
package com.jh.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jh.news.start.activity.InitAcitivity;
import com.jh.news.v4.HomePaperActivity;
import com.jh.news.v4.newui.HomeActivityGrid;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeScreensTest extends AppTestBase {

	@Test
	public void launcherOpensGridWhichIsToldOfNews() {
		// setupActivity runs onCreate, so InitAcitivity has already started its next screen and
		// called finish; the grid is expected, so layoutType was not "0".
		InitAcitivity init = Robolectric.setupActivity(InitAcitivity.class);
		Intent next = shadowOf(init).getNextStartedActivity();
		assertEquals(HomeActivityGrid.class.getName(), next.getComponent().getClassName());
		assertTrue(init.isFinishing());
		// Building the grid first makes it the registered callback before the packet arrives; idle
		// then runs its posted text update.
		HomeActivityGrid grid = Robolectric.buildActivity(HomeActivityGrid.class, next).setup().get();
		app.handleMessage(packet(ARTICLE));
		idle();
		assertEquals(app.getString(R.string.have_a_newst_news), ((TextView) content(grid.getWindow(), 0)).getText().toString());
	}

	@Test
	public void notifyActivityCancelOpensPaperHomeUnlessItIsUp() {
		app.notifyActivityCancel();
		assertEquals(HomePaperActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		ActivityController<HomePaperActivity> paper = Robolectric.buildActivity(HomePaperActivity.class).setup();
		// While the paper screen lives, notifyActivityCancel starts nothing; once destroy calls
		// cancelHome, it starts the paper home again.
		app.notifyActivityCancel();
		assertNull(shadowOf(app).getNextStartedActivity());
		paper.destroy();
		app.notifyActivityCancel();
		assertEquals(HomePaperActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
