package com.jh.common.messagecenter;

// Stand-in for the message center's handler interface.
public interface IMessageHandler {
	void handleMessage(MessagePacket packet);

	void handleMessage(long packId);
}
