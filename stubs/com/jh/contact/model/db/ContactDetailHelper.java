// Stand-in for the contact component's contact store; the contacts' server is not here.
package com.jh.contact.model.db;

import android.content.Context;

public class ContactDetailHelper {
	private static final ContactDetailHelper instance = new ContactDetailHelper();

	public static ContactDetailHelper getInstance(Context context) {
		return instance;
	}

	public void updateAllState() {
	}
}
