/*
 * Copies a received message's id and content when constructed; these are the two values
 * NewsMessageDBHelper.insert stores.
 */
package com.jh.news.news.model;

import com.jh.common.messagecenter.JHMessage;

/**
 * A received message as saved in the messages table.
 */
public class NewsMessage {
	private String id, content;

	public NewsMessage(JHMessage message) {
		id = message.getId();
		content = message.getContent();
	}

	public String getId() {
		return id;
	}

	public String getContent() {
		return content;
	}
}
