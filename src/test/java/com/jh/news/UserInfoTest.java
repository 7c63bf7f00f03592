/*
 * Traces getUserInfo through three states. With no login id, it starts LoginActivity and answers
 * nothing. With an id, it answers on the next main-looper pass. After the login broadcast, it
 * rereads the saved user and answers at once.
 */
package com.jh.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.jh.common.application.IUserInfo;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.news.com.utils.NewsApplication;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserInfoTest extends AppTestBase {

	@Test
	public void notLoggedInOpensLoginThenQueriedThenSavedUserAnswers() {
		ILoginService.getIntance().setLoginUserId(null);
		NewsApplication.setUser(null);
		List<String> ids = new ArrayList<String>();
		IUserInfo info = (userId, userName, photo) -> ids.add(userId);
		app.getUserInfo(info);
		assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		ILoginService.getIntance().setLoginUserId("u1");
		app.getUserInfo(info);
		// The answer waits for the post in User.queryData.
		assertTrue(ids.isEmpty());
		idle();
		assertEquals(Arrays.asList("u1"), ids);
		// The login broadcast drops the cached user: the saved one is read again and answers at once.
		LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.jh.login.broadcast"));
		idle();
		app.getUserInfo(info);
		// Both answers are u1, because queryData saved the id before the broadcast cleared the
		// cache.
		assertEquals(Arrays.asList("u1", "u1"), ids);
	}
}
