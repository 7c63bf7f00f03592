// Stand-in for the contact component's contact list screen.
package com.jh.contact;

import android.app.Activity;

public class ContactActivity extends Activity {
	public static Class<?> userAppClass;
}
