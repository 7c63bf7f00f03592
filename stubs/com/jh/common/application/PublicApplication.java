// Stand-in for the common component's base Application: hands the context to AppSystem.
package com.jh.common.application;

import android.app.Application;

import com.jh.common.app.application.AppSystem;

public class PublicApplication extends Application {
	private boolean autoUpdate = true;

	public void setAutoUpdate(boolean autoUpdate) {
		this.autoUpdate = autoUpdate;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AppSystem.getInstance().setContext(this);
	}
}
