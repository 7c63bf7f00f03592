/*
 * One lazily created SQLite helper on column.db, built from NewsApplication's instance, so it
 * depends on that instance already being set. onCreate makes no tables, and shutdown closes the
 * open connection.
 */
package com.jh.news.news.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.news.com.utils.NewsApplication;

/**
 * The columns' database, closed when the app ends.
 */
public class ColumnDBHelper extends SQLiteOpenHelper {
	private static ColumnDBHelper instance;

	private ColumnDBHelper() {
		super(NewsApplication.getInstance(), "column.db", null, 1);
	}

	public static synchronized ColumnDBHelper getInstance() {
		if (instance == null) {
			instance = new ColumnDBHelper();
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void shutdown() {
		close();
	}
}
