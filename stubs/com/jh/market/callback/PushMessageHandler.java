// Stand-in for the market component's push listener; the market server is not here.
package com.jh.market.callback;

import android.content.Context;

public class PushMessageHandler {
	private static final PushMessageHandler instance = new PushMessageHandler();

	public static PushMessageHandler getInstance() {
		return instance;
	}

	public void registerPushMessage(Context context) {
	}

	public void unregisterPushMessage(Context context) {
	}
}
