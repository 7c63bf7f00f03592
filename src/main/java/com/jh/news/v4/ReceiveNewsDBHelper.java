/*
 * Records message ids under a primary key, so each id is stored at most once. A caller that checks
 * isReceived before notifying and then calls insertNews notifies each id only once.
 */
package com.jh.news.v4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Ids of the messages already received, so a message is notified once.
 */
public class ReceiveNewsDBHelper extends SQLiteOpenHelper {
	private static ReceiveNewsDBHelper instance;

	private ReceiveNewsDBHelper(Context context) {
		super(context, "receive_news.db", null, 1);
	}

	public static synchronized ReceiveNewsDBHelper getIntance(Context context) {
		if (instance == null) {
			instance = new ReceiveNewsDBHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE received (id TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean isReceived(String id) {
		try (Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM received WHERE id = ?", new String[] { id })) {
			// moveToFirst is true only when a row matched; try-with-resources closes the cursor in
			// both cases.
			return c.moveToFirst();
		}
	}

	public void insertNews(String id) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		// A repeated id breaks the primary key, and SQLiteDatabase.insert then returns -1 instead
		// of throwing, so the table is left unchanged.
		getWritableDatabase().insert("received", null, values);
	}
}
