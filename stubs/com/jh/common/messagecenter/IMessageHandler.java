// Stand-in for the message center's handler interface.
package com.jh.common.messagecenter;

public interface IMessageHandler {
	void handleMessage(MessagePacket packet);

	void handleMessage(long packId);
}
