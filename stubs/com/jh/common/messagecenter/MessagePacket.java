// Stand-in for a message-center packet: a list of messages.
package com.jh.common.messagecenter;

import java.util.List;

public class MessagePacket {
	private List<JHMessage> messages;

	public MessagePacket(List<JHMessage> messages) {
		this.messages = messages;
	}

	public List<JHMessage> getMessages() {
		return messages;
	}
}
