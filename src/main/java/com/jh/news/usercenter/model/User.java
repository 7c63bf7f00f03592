/*
 * Wraps one ReturnUserDTO read from the preferences file NAME, where each missing key reads as an
 * empty string. queryData takes the login service's current id, keeps the name and photo, and
 * saves only the id. It then posts done to the main looper, so done never runs inside the call;
 * UserInfoTest sees the answer only after idling.
 */
package com.jh.news.usercenter.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.jh.common.login.ILoginService;

/**
 * The logged-in user, saved in preferences.
 */
public class User {
	private static final String NAME = "user", ID = "userId", USER_NAME = "userName", PHOTO = "photo";
	private ReturnUserDTO returnUserDTO;

	private User(ReturnUserDTO returnUserDTO) {
		this.returnUserDTO = returnUserDTO;
	}

	public ReturnUserDTO getReturnUserDTO() {
		return returnUserDTO;
	}

	public static User getUserPreferences(Context context) {
		SharedPreferences sp = context.getSharedPreferences(NAME, 0);
		return new User(new ReturnUserDTO(sp.getString(ID, ""), sp.getString(USER_NAME, ""), sp.getString(PHOTO, "")));
	}

	// The user centre is not here: the id comes from the login service. Runs done on the main thread.
	public void queryData(Context context, Runnable done) {
		returnUserDTO = new ReturnUserDTO(ILoginService.getIntance().getLoginUserId(), returnUserDTO.getUserName(), returnUserDTO.getPhoto());
		context.getSharedPreferences(NAME, 0).edit().putString(ID, returnUserDTO.getUserId()).apply();
		new Handler(Looper.getMainLooper()).post(done);
	}
}
