package com.jh.common.messagecenter;

import java.util.List;

// Stand-in for a message-center packet: a list of messages.
public class MessagePacket {
	private List<JHMessage> messages;

	public MessagePacket(List<JHMessage> messages) {
		this.messages = messages;
	}

	public List<JHMessage> getMessages() {
		return messages;
	}
}
