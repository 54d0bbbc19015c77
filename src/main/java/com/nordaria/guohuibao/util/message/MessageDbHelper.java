/*
 * Opens the app's "message.db" at schema version 1 and creates the message table for the user name
 * given. onUpgrade is empty, so a new version number would leave existing tables as they are.
 */
package com.nordaria.guohuibao.util.message;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MessageDbHelper extends SQLiteOpenHelper {
    private String tableName;
    private Context context;

    public MessageDbHelper(Context context, String userName) {
        //相对于context上下文的消息数据库
        super(context, "message.db", null, 1);
        this.tableName = userName;
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when message.db is first created, so only the first user's table is made here.
        // Tables for later names come from MessageDao.createTable.
        db.execSQL("create table if not exists " + tableName + " (_id integer primary key autoincrement ,"
                + "noticeId varchar(10),noticeTitle varchar(100),noticeContent varchar(1000),noticeTime varchar(50),"
                + "isRead varchar(10),noticeStatus varchar(10))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
