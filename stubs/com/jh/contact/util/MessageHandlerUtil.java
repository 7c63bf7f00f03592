// Stand-in for the contact component's message routing; deliver() stands in for the message-center server.
package com.jh.contact.util;

import com.jh.common.messagecenter.IMessageHandler;
import com.jh.common.messagecenter.MessagePacket;

import java.util.ArrayList;
import java.util.List;

public class MessageHandlerUtil {
	private static final MessageHandlerUtil instance = new MessageHandlerUtil();
	private final List<IMessageHandler> handlers = new ArrayList<IMessageHandler>();
	private final ContactCallBack contactCallBack = new ContactCallBack();

	public static MessageHandlerUtil getInstance() {
		return instance;
	}

	public void registerHandler(IMessageHandler handler) {
		handlers.add(handler);
	}

	public void unregisterHandler(IMessageHandler handler) {
		handlers.remove(handler);
	}

	public void deliver(MessagePacket packet) {
		for (IMessageHandler handler : new ArrayList<IMessageHandler>(handlers)) {
			handler.handleMessage(packet);
		}
	}

	public ContactCallBack getContactCallBack() {
		return contactCallBack;
	}

	// The contact list: keeps the system messages it was given.
	public static class ContactCallBack {
		public final List<String> messages = new ArrayList<String>();

		public void Call(String json, Object from, Object extra) {
			messages.add(json);
		}
	}
}
