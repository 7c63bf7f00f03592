package com.jh.common.application;

// Stand-in for the common component's user-info callback.
public interface IUserInfo {
	void userInfo(String userId, String userName, String photo);
}
