// Stand-in for the common component's user-info callback.
package com.jh.common.application;

public interface IUserInfo {
	void userInfo(String userId, String userName, String photo);
}
