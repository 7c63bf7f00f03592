// Stand-in for a message-center message: an id and a JSON content.
package com.jh.common.messagecenter;

public class JHMessage {
	private String id;
	private String content;

	public JHMessage(String id, String content) {
		this.id = id;
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public String getContent() {
		return content;
	}
}
