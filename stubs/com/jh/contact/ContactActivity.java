package com.jh.contact;

import android.app.Activity;

// Stand-in for the contact component's contact list screen.
public class ContactActivity extends Activity {
	public static Class<?> userAppClass;
}
