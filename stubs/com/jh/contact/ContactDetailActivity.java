// Stand-in for the contact component's message detail screen.
package com.jh.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ContactDetailActivity extends Activity {
	public static Intent getStartIntent(Context context) {
		return new Intent(context, ContactDetailActivity.class);
	}
}
