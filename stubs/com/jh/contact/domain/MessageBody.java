// Stand-in for the contact component's message body, written to JSON.
package com.jh.contact.domain;

public class MessageBody {
	private String message, msgId, sceneType, fromeWhere;
	private int type;
	private long date;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setSceneType(String sceneType) {
		this.sceneType = sceneType;
	}

	public void setFromeWhere(String fromeWhere) {
		this.fromeWhere = fromeWhere;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setDate(long date) {
		this.date = date;
	}
}
