// Stand-in for the message-center client; the server is not here.
package com.jh.common.messagecenter;

import android.content.Context;

public class MessageClient {
	private static final MessageClient instance = new MessageClient();

	public static MessageClient getInstance() {
		return instance;
	}

	public void unregeditHandler(Context context, DefaultMessageHandler handler) {
	}
}
