/*
 * Holds a user's id, name and photo with no setters, so User replaces the whole object instead of
 * changing one field.
 */
package com.jh.news.usercenter.model;

public class ReturnUserDTO {
	private String userId, userName, photo;

	public ReturnUserDTO(String userId, String userName, String photo) {
		this.userId = userId;
		this.userName = userName;
		this.photo = photo;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getPhoto() {
		return photo;
	}
}
