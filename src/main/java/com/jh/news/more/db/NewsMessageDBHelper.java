/*
 * Stores received messages as id and content rows behind one lazily created helper. insert adds a
 * row on every call without looking for the id, so a message handled twice gives two rows, as
 * NewsPushTest counts for its hidden packet. setUserPreferences writes the unread count into the
 * same preferences file as NewsPreferences.
 */
package com.jh.news.more.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.news.com.preferences.NewsPreferences;
import com.jh.news.news.model.NewsMessage;

/**
 * The received messages, kept for the message list.
 */
public class NewsMessageDBHelper extends SQLiteOpenHelper {
	public static final String UNREAD = "unread_messages";
	private static NewsMessageDBHelper instance;

	private NewsMessageDBHelper(Context context) {
		super(context, "news_message.db", null, 1);
	}

	public static synchronized NewsMessageDBHelper getInstance(Context context) {
		if (instance == null) {
			// The application context keeps the singleton from holding on to whatever activity
			// first asked for it.
			instance = new NewsMessageDBHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table has no key or constraint, so duplicate ids stay as separate rows.
		db.execSQL("CREATE TABLE messages (id TEXT, content TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insert(NewsMessage message) {
		ContentValues values = new ContentValues();
		values.put("id", message.getId());
		values.put("content", message.getContent());
		getWritableDatabase().insert("messages", null, values);
	}

	// Stores the unread-messages mark.
	public static void setUserPreferences(Context context, int unread) {
		context.getSharedPreferences(NewsPreferences.NAME, 0).edit().putInt(UNREAD, unread).apply();
	}
}
