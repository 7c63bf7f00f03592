// Stand-in for the sign-in service: logged in once a user id is set.
package com.jh.common.login;

public class ILoginService {
	private static final ILoginService instance = new ILoginService();
	private String userId;

	public static ILoginService getIntance() {
		return instance;
	}

	public void setLoginUserId(String userId) {
		this.userId = userId;
	}

	public String getLoginUserId() {
		return userId;
	}

	public boolean isUserLogin() {
		return userId != null;
	}
}
