/*
 * Opens the app's single SQLite file at version 1; both lifecycle hooks are empty, so a fresh file
 * starts with no tables and every table is made by other code.
 */
package com.evdazo.f3.android.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 应用的数据库。客服消息表按用户由 CsaDatabase.createNewsTable 建立，这里不建表。
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "f3_ec602158.db";
	private static final int DATABASE_VERSION = 1;

	public DataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 删除 table 中 _id 为 id 的行。
	 */
	public void delete(String table, int id) {
		// The int id is bound as a string argument; when no row matches, nothing is deleted, and
		// the row count is dropped.
		getWritableDatabase().delete(table, "_id = ?",
				new String[] { String.valueOf(id) });
	}
}
