/*
 * Exercises the two SQLite helpers in the same pattern. Rows are inserted with one key repeated,
 * read back newest first, looked up by key and deleted by key. Delete returns the number of rows
 * removed, so a key inserted twice gives 2. Each test closes its helper and then expects
 * Robolectric's close guard to report nothing, which also covers every cursor the test opened.
 */
package com.norlarix.topvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins one column's values with spaces in cursor order, then closes the cursor. This is
     * needed for the close-guard check at the end of each test to pass.
     */
    private static String column(Cursor cursor, String name) {
        StringBuilder values = new StringBuilder();
        while (cursor.moveToNext()) {
            values.append(cursor.getString(cursor.getColumnIndexOrThrow(name))).append(' ');
        }
        cursor.close();
        return values.toString().trim();
    }

    @Test
    public void videosStoredNewestFirstFoundAndDeleted() {
        VideoDbHelper db = new VideoDbHelper(context);
        db.insertVideo("v1", "10", "First", "2026-01-01", "4.5", "yes");
        db.insertVideo("v2", "20", "Second", "2026-01-02", "3.0", "yes");
        // The same tube id is stored a second time with other values, so duplicates are kept as
        // separate rows rather than replaced, giving three rows here.
        db.insertVideo("v1", "11", "First again", "2026-01-03", "4.0", "no");

        assertEquals("v1 v2 v1", column(db.getAllVideos(), VideoDbHelper.COLUMN_TUBE_ID));
        assertEquals("First again Second First", column(db.getAllVideos(), VideoDbHelper.COLUMN_TITLE));
        assertTrue(db.hasVideo("v2"));
        assertFalse(db.hasVideo("v3"));

        assertEquals(2, (int) db.deleteVideo("v1"));
        assertFalse(db.hasVideo("v1"));
        assertEquals("v2", column(db.getAllVideos(), VideoDbHelper.COLUMN_TUBE_ID));
        db.close();
        assertEquals("[]", ShadowCloseGuard.getErrors().toString());
    }

    @Test
    public void searchesStoredNewestFirstFoundAndDeleted() {
        SearchDbHelper db = new SearchDbHelper(context);
        db.insertSearch("cats");
        db.insertSearch("news");
        db.insertSearch("cats");

        assertEquals("cats news cats", column(db.getAllSearches(), SearchDbHelper.COLUMN_SEARCH_KEY));
        assertTrue(db.hasSearch("news"));
        assertFalse(db.hasSearch("music"));

        assertEquals(2, (int) db.deleteSearch("cats"));
        assertFalse(db.hasSearch("cats"));
        assertEquals("news", column(db.getAllSearches(), SearchDbHelper.COLUMN_SEARCH_KEY));
        db.close();
        assertEquals("[]", ShadowCloseGuard.getErrors().toString());
    }
}
