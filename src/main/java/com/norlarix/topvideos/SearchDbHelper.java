/*
 * SQLite store of search keywords in a single table holding an auto-numbered id and the keyword
 * text. Keywords are added with insertSearch, listed newest first by getAllSearches, tested with
 * hasSearch and removed with deleteSearch. insertSearch does not check for an existing entry.
 */
package com.norlarix.topvideos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDbHelper extends SQLiteOpenHelper {


    // Database Version
    public static final int DATABASE_VERSION = 1;

    // Database Name
    public static final String DATABASE_NAME = "topTube_search.db";


    public static final String TABLE_NAME = "my_table";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SEARCH_KEY = "search_key";



    public SearchDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE "
                + TABLE_NAME + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY,"
                + COLUMN_SEARCH_KEY + " TEXT"
                + ")");
    }

    /**
     * An upgrade drops the table and recreates it empty, discarding every stored search.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Drop older table if exist
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        onCreate(sqLiteDatabase);
    }
    /**
     * INTEGER PRIMARY KEY aliases SQLite's rowid, so ids grow with each insert and descending id
     * order lists the newest first. The caller owns the returned cursor and must close it.
     */
    public Cursor getAllSearches() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + TABLE_NAME + " ORDER BY " + COLUMN_ID + " DESC", null);
        return res;
    }

    public void insertSearch(String keyWord) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_SEARCH_KEY, keyWord);

        db.insert(TABLE_NAME, null, contentValues);
    }
    /**
     * Removes every row whose keyword matches exactly and returns the number removed, or 0 when
     * none matched.
     */
    public Integer deleteSearch(String keyWord) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NAME,
                COLUMN_SEARCH_KEY + " = ? ",
                new String[]{keyWord});
    }
    public boolean hasSearch(String keyWord) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_SEARCH_KEY},
                COLUMN_SEARCH_KEY + "=?",
                new String[]{keyWord}, null, null, null, null);
        boolean exists = (cursor.getCount() > 0);
        cursor.close();

        return exists;
    }
}
