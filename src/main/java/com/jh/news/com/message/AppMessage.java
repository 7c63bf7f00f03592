/*
 * Carries one pushed message's fields, decoded from a message's JSON content, whose keys in the
 * tests match the field names (appType, isShow, bizId, authorityGroup and so on). Nothing here
 * sets a field, so each getter returns only what decoding left.
 */
package com.jh.news.com.message;

import java.util.List;

/**
 * A pushed message as the message center sends it in JHMessage's JSON content.
 */
public class AppMessage {
	private int appType, newsType, childType;
	private boolean isShow;
	private String bizId, title, partId, partName, firstPartId, content, summary;
	/**
	 * Both lists come from JSON arrays; the RESTRICTED test message sets authorityGroup to a
	 * single entry.
	 */
	private List<String> authorityGroup, goldGroup;

	public int getAppType() {
		return appType;
	}

	public boolean isIsShow() {
		return isShow;
	}

	public int getNewsType() {
		return newsType;
	}

	public String getBizId() {
		return bizId;
	}

	public String getTitle() {
		return title;
	}

	public String getPartId() {
		return partId;
	}

	public String getPartName() {
		return partName;
	}

	public String getFirstPartId() {
		return firstPartId;
	}

	public String getContent() {
		return content;
	}

	public int getChildType() {
		return childType;
	}

	public String getSummary() {
		return summary;
	}

	public List<String> getAuthorityGroupFromJson() {
		return authorityGroup;
	}

	public List<String> getGoldGroupFromJson() {
		return goldGroup;
	}
}
