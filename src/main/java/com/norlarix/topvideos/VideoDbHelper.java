/*
 * SQLite store of video records: each row keeps a tube id, view count, title, date, average rating
 * and published value, all as text, plus an auto-numbered id. insertVideo adds a row, getAllVideos
 * lists rows newest first, hasVideo tests for a tube id and deleteVideo removes by tube id. The
 * database file differs from the search store, so both can use the same table name.
 */
package com.norlarix.topvideos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VideoDbHelper extends SQLiteOpenHelper {


    // Database Version
    public static final int DATABASE_VERSION = 1;

    // Database Name
    public static final String DATABASE_NAME = "topTube.db";


    public static final String TABLE_NAME = "my_table";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TUBE_ID = "tube_id";
    public static final String COLUMN_ALL_VIEW = "all_view";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_AVG_RATING = "avg_rating";
    public static final String COLUMN_PUBLISHED = "published";


    public VideoDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Every value column is TEXT, so sorting by view count or rating would compare strings: "900"
     * sorts after "1000".
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE "
                + TABLE_NAME + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY,"
                + COLUMN_TUBE_ID + " TEXT, "
                + COLUMN_ALL_VIEW + " TEXT, "
                + COLUMN_TITLE + " TEXT , "
                + COLUMN_DATE + " TEXT, "
                + COLUMN_AVG_RATING + " TEXT, "
                + COLUMN_PUBLISHED + " TEXT"
                + ")");
    }

    /**
     * Any version change drops the table with all saved videos before recreating it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Drop older table if exist
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        onCreate(sqLiteDatabase);
    }

    /**
     * Descending id gives the most recently inserted row first; the returned cursor stays open and
     * the caller must close it.
     */
    public Cursor getAllVideos() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + TABLE_NAME + " ORDER BY " + COLUMN_ID + " DESC", null);
        return res;
    }

    /**
     * Deletes every row with this tube id, duplicates included, and returns the count removed.
     */
    public Integer deleteVideo(String tubeId) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NAME,
                COLUMN_TUBE_ID + " = ? ",
                new String[]{tubeId});
    }

    /**
     * No check against existing rows is made here; a repeated tube id adds a second row unless the
     * caller tests hasVideo first.
     */
    public void insertVideo(String tubeId,String viewCount,String title,String date,String avgRating,String published) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TUBE_ID, tubeId);
        contentValues.put(COLUMN_ALL_VIEW, viewCount);
        contentValues.put(COLUMN_TITLE, title);
        contentValues.put(COLUMN_DATE, date);
        contentValues.put(COLUMN_AVG_RATING, avgRating);
        contentValues.put(COLUMN_PUBLISHED, published);

        db.insert(TABLE_NAME, null, contentValues);
    }

    public boolean hasVideo(String tubeId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_TUBE_ID},
                COLUMN_TUBE_ID + "=?",
                new String[]{tubeId}, null, null, null, null);
        // Any match counts, so duplicate rows still give true.
        boolean exists = (cursor.getCount() > 0);
        cursor.close();

        return exists;
    }
}
