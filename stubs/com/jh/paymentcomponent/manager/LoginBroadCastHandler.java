// Stand-in for the payment component's login listener; the payment service is not here.
package com.jh.paymentcomponent.manager;

import android.content.Context;

public class LoginBroadCastHandler {
	private static final LoginBroadCastHandler instance = new LoginBroadCastHandler();

	public static LoginBroadCastHandler getInstance(Context context) {
		return instance;
	}

	public void registLoginBroadCast() {
	}
}
