/*
 * Opens the named message database. The version is fixed at 1 and onUpgrade is empty, so onCreate
 * runs only for a new database file. An existing file keeps the columns it was created with.
 */
package com.sytatia.botlib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 消息数据库：表 message，id 为 rowid
 */
public class MessageDatabaseHelper extends SQLiteOpenHelper {

    public MessageDatabaseHelper(Context context, String databaseName) {
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id an alias of SQLite's rowid, so an insert without an id gets
        // one assigned.
        db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY, sendTime INTEGER, direction INTEGER, contentType INTEGER, contentData TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
