/*
 * Hands out one shared SQLiteDatabase built from a single SQLiteOpenHelper. initialize must run
 * before getInstance, which otherwise throws, and only the first initialize call stores its
 * helper. Later helpers are ignored.
 */
package com.nordaria.guohuibao.util.message;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager {

    private AtomicInteger refCount = new AtomicInteger();

    private static DatabaseManager instance;
    private static SQLiteOpenHelper helper;

    private SQLiteDatabase database;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    public static synchronized void initialize(SQLiteOpenHelper mHelper) {
        if (instance == null) {
            instance = new DatabaseManager();
            helper = mHelper;
        }
    }

    private DatabaseManager() {
    }

    public synchronized SQLiteDatabase openDatabase() {

        // Only the first caller opens the writable database. Each later call raises the count and
        // gets back the same stored handle.
        if(refCount.incrementAndGet() == 1) {
            database = helper.getWritableDatabase();
        }

        return database;
    }
}
