/*
 * Checks PointToUploadDB rows through ActiveAndroid: save() writes one row inside a transaction,
 * and the tests read rows back by their columns, delete one, or leave a transaction uncommitted. A
 * transaction keeps its writes only when setTransactionSuccessful runs before endTransaction,
 * which is what the commit flag decides.
 */
package com.activeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.activeandroid.query.Select;
import com.cylario.sdxhy.db.PointToUploadDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The offline queue table as network/ApiService uses it: saved in a transaction, selected, deleted. */
@RunWith(RobolectricTestRunner.class)
public class ActiveAndroidTest {
    @Before
    public void setUp() {
        // Must run before any save or Select in the test.
        ActiveAndroid.initialize(RuntimeEnvironment.getApplication());
    }

    private static PointToUploadDB save(String userId, String isPoint, String pointTime, boolean commit) {
        ActiveAndroid.beginTransaction();
        try {
            PointToUploadDB row = new PointToUploadDB();
            row.userId = userId;
            row.isPoint = isPoint;
            row.pointTime = pointTime;
            // Quotes and an apostrophe check that the text comes back unchanged.
            row.eventDesc = "it's \"quoted\"";
            row.save();
            if (commit) {
                ActiveAndroid.setTransactionSuccessful();
            }
            return row;
        } finally {
            // Runs even when save throws; without setTransactionSuccessful it discards the row.
            ActiveAndroid.endTransaction();
        }
    }

    @Test
    public void savedRowIsSelectedByItsColumns() {
        PointToUploadDB saved = save("u1", "qwevent", "t1", true);
        // Each extra row differs from the query in one column ("false" fails isPoint, "u2" fails
        // userId), so a single result shows both conditions apply.
        save("u1", "false", "t2", true);
        save("u2", "qwevent", "t3", true);
        List<PointToUploadDB> rows = new Select().from(PointToUploadDB.class).where("userId =? and isPoint = ? ", "u1", "qwevent").execute();
        assertEquals(1, rows.size());
        assertEquals(saved.getId(), rows.get(0).getId());
        assertEquals("t1", rows.get(0).pointTime);
        assertEquals("it's \"quoted\"", rows.get(0).eventDesc);
        // handlperson is never set here, yet the test expects it to read back as an empty string,
        // while remark reads back as null.
        assertEquals("", rows.get(0).handlperson);
        assertNull(rows.get(0).remark);
    }

    @Test
    public void deletedRowIsGone() {
        save("u1", "qwevent", "t1", true);
        PointToUploadDB row = new Select().from(PointToUploadDB.class).where("pointTime =?", "t1").executeSingle();
        assertNotNull(row);
        row.delete();
        assertNull(new Select().from(PointToUploadDB.class).where("pointTime =?", "t1").executeSingle());
    }

    @Test
    public void uncommittedTransactionStoresNothing() {
        // Not committed, so no row of u1 is left to find.
        save("u1", "qwevent", "t1", false);
        assertTrue(new Select().from(PointToUploadDB.class).where("userId =? ", "u1").execute().isEmpty());
    }
}
