/*
 * Stores and reads message rows in one table whose name is the user name passed to the
 * constructor. Construction registers a MessageDbHelper with DatabaseManager and takes the shared
 * writable database. context and database are static, so every instance uses the last database
 * obtained, while tableName belongs to each instance. Queries map each row's six notice columns
 * into a MessageBean. Values are passed as bound arguments, but the table name is joined into the
 * SQL text.
 */
package com.nordaria.guohuibao.util.message;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordaria.guohuibao.model.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {

    private static Context context;
    private static SQLiteDatabase database;
    private String tableName;

    public MessageDao(Context ctx, String userName) {
        context = ctx;
        tableName = userName;
        // initialize keeps only the first helper it is given, so the helper's table name stays
        // that of the first user; createTable makes tables for later names.
        DatabaseManager.initialize(new MessageDbHelper(context, tableName));
        database = DatabaseManager.getInstance().openDatabase();
    }

    /**
     * 查询所有保存的消息对象
     */
    public List<MessageBean> queryAll() {
        // Rows come back in the table's own order, and an empty table gives an empty list. Each
        // column is looked up by name, so all six notice columns must exist.
        List<MessageBean> list = new ArrayList<>();
        Cursor cursor = database.query(tableName, null, null, null, null,
                null, null);
        while (cursor.moveToNext()) {
            String newsId = cursor.getString(cursor.getColumnIndex("noticeId"));
            String newsTitle = cursor.getString(cursor.getColumnIndex("noticeTitle"));
            String newsContent = cursor.getString(cursor.getColumnIndex("noticeContent"));
            String newsTime = cursor.getString(cursor.getColumnIndex("noticeTime"));
            String isRead = cursor.getString(cursor.getColumnIndex("isRead"));
            String newsStatus = cursor.getString(cursor.getColumnIndex("noticeStatus"));

            MessageBean message = new MessageBean(newsId, newsTitle, newsContent, newsTime, isRead, newsStatus);
            list.add(message);
        }
        cursor.close();
        return list;
    }

    /**
     * 根据id在数据库中删除消息对象
     */
    public void deleteById(String id) {
        // Does nothing when no database was obtained. Every row with this id is removed, since
        // noticeId is not unique.
        if (database != null) {
            database.execSQL("delete from " + tableName + " where noticeId=?",
                    new Object[]{id});
        }
    }

    /**
     * 插入对象到消息表中
     */
    public void insert(String id, String title, String content, String time, String isRead, String status) {
        if (database != null) {
            // The schema has no unique constraint on noticeId, so inserting the same id twice
            // stores two rows; exists can be checked first.
            database.execSQL("insert into " + tableName + "(noticeId,noticeTitle,noticeContent,noticeTime,isRead,noticeStatus) "
                            + "values(?,?,?,?,?,?)",
                    new Object[]{id, title, content, time, isRead, status});
        }
    }

    /**
     * 创建消息表
     */
    public void createTable() {
        // Same definition as MessageDbHelper.onCreate. "if not exists" makes repeat calls do
        // nothing, and the two definitions must stay in step so every table has the same columns.
        database.execSQL("create table if not exists " + tableName + " (_id integer primary key autoincrement ,"
                + "noticeId varchar(10),noticeTitle varchar(100),noticeContent varchar(1000),noticeTime varchar(50),"
                + "isRead varchar(10),noticeStatus varchar(10))");
    }

    /**
     * 查询表中是否已存在这条消息对象
     */
    public boolean exists(String id) {
        // A null id or a missing database returns false without querying; any matching row makes
        // it true.
        if (database != null && id != null) {
            Cursor cursor = database.rawQuery("select * from " + tableName + " where noticeId=? ",
                    new String[]{id});
            if (cursor.moveToNext()) {
                cursor.close();
                return true;
            }
        }
        return false;
    }

    /**
     * 按照时间排序查询所有的消息对象
     */
    public List<MessageBean> queryAllSortedByTime() {
        // noticeTime is a varchar, so the sort compares text. "9:00" comes before "10:00" in
        // descending order because "9" is greater than "1".
        String sql = "select * from " + tableName + " order by " + "noticeTime" + " desc";
        List<MessageBean> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String newsId = cursor.getString(cursor.getColumnIndex("noticeId"));
            String newsTitle = cursor.getString(cursor.getColumnIndex("noticeTitle"));
            String newsContent = cursor.getString(cursor.getColumnIndex("noticeContent"));
            String newsTime = cursor.getString(cursor.getColumnIndex("noticeTime"));
            String isRead = cursor.getString(cursor.getColumnIndex("isRead"));
            String newsStatus = cursor.getString(cursor.getColumnIndex("noticeStatus"));

            MessageBean message = new MessageBean(newsId, newsTitle, newsContent, newsTime, isRead, newsStatus);
            list.add(message);
        }
        cursor.close();
        return list;
    }

    /**
     * 移除一个消息报文
     */
    public void remove(String keyId) {
        deleteById(keyId);
    }

    /**
     * 获取数据库中的所有表
     */
    public ArrayList<String> getTableNames() {
        ArrayList<String> tableNames = new ArrayList<String>();
        // sqlite_master lists every table in the file. That includes tables made for other user
        // names and sqlite_sequence, which the autoincrement key creates.
        Cursor cursor = database.rawQuery("select name from sqlite_master where type='table' order by name", null);
        while (cursor.moveToNext()) {
            String tableName = cursor.getString(0);
            tableNames.add(tableName);
        }
        return tableNames;
    }

    /**
     * 判断消息是否已读
     */
    public boolean isRead(String keyId) {
        // Only the first matching row decides, and only the stored text "1" counts as read.
        // markAsRead binds the integer 1, which the varchar column's text affinity stores as "1".
        if (database != null && keyId != null) {
            Cursor cursor = database.rawQuery("select * from " + tableName + " where noticeId=? ",
                    new String[]{keyId});
            while (cursor.moveToNext()) {
                String isRead = cursor.getString(cursor.getColumnIndex("isRead"));
                cursor.close();
                if (isRead.equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void markAsRead(String keyId) {
        String sql = "update " + tableName + " set isRead=? where noticeId=?";
        Object[] bindArgs = {1, keyId};
        if (database != null && keyId != null) {
            database.execSQL(sql, bindArgs);
        }
    }

}
