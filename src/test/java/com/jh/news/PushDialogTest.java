/*
 * Calls immediatelyView on a live grid screen and clicks the dialog it shows. The left button only
 * closes the dialog; the right one closes it and opens the message's screen, which for a
 * restricted message depends on whether the app's package is on top.
 */
package com.jh.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.news.com.message.AppMessage;
import com.jh.news.news.activity.NewsContentActivity;
import com.jh.news.start.activity.InitAcitivity;
import com.jh.news.v4.newui.HomeActivityGrid;
import com.jh.util.GsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PushDialogTest extends AppTestBase {
	private final Activity screen = Robolectric.setupActivity(HomeActivityGrid.class);

	private Dialog show(String json) throws Exception {
		app.immediatelyView(screen, GsonUtil.parseMessage(json, AppMessage.class));
		// The dialog Robolectric recorded last, which is the one just shown.
		return ShadowDialog.getLatestDialog();
	}

	// The index-th view of the dialog's layout: title, left button, right button.
	private static <T> T view(Dialog dialog, int index) {
		return (T) ((ViewGroup) content(dialog.getWindow(), 0)).getChildAt(index);
	}

	private String started() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		// getNextStartedActivity consumes each intent and gives null when none is left, so null
		// proves the left button started nothing.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void rightButtonOpensArticleLeftOnlyCloses() throws Exception {
		Dialog dialog = show(ARTICLE);
		assertEquals("Article", ((TextView) view(dialog, 0)).getText().toString());
		((View) view(dialog, 1)).performClick();
		assertFalse(dialog.isShowing());
		assertNull(started());
		// The first dialog is closed, so a new one is shown for the right button.
		dialog = show(ARTICLE);
		((View) view(dialog, 2)).performClick();
		assertFalse(dialog.isShowing());
		// ARTICLE's newsType 0 opens NewsContentActivity with its bizId and partName.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(NewsContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("b1", intent.getStringExtra("bizId"));
		assertEquals("Local", intent.getStringExtra("partName"));
	}

	@Test
	public void restrictedMessageOpensHomeInForegroundElseStart() throws Exception {
		// On top, the grid opens directly; otherwise the launcher InitAcitivity opens.
		topPackage(app.getPackageName());
		((View) view(show(RESTRICTED), 2)).performClick();
		assertEquals(HomeActivityGrid.class.getName(), started());
		topPackage("other.app");
		((View) view(show(RESTRICTED), 2)).performClick();
		assertEquals(InitAcitivity.class.getName(), started());
	}
}
