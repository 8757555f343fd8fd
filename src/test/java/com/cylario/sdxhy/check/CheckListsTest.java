/*
 * Seeds four problems: one waiting, one self-checked by user 101, one spot-checked by 101 and one
 * accepted by 101. It opens each of the six check lists and asserts that each shows exactly the
 * one record of this test matching its sType. Helpers open a list from a home entry, place the
 * phone near the records for the lists near the phone, and reduce a list to the comma-joined
 * numbers of this test's records.
 */
package com.cylario.sdxhy.check;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.check.activity.CheckRandomListActivity;
import com.cylario.sdxhy.check.fragment.CheckRandomListHisFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each check list (QwHtkApp-getZcList.do, sType 1-6) shows the records in its state. */
@RunWith(RobolectricTestRunner.class)
public class CheckListsTest {
    @BeforeClass
    public static void server() {
        AppHarness.server();
    }

    @Test
    public void eachListShowsTheRecordsInItsState() {
        Checks.problem("1", "ST-T-WAIT", 36.7400, 117.0200);
        Checks.selfChecked(Checks.problem("1", "ST-T-SELF", 36.7400, 117.0200), "101");
        // spotChecked self-checks as user 104 first, so ST-T-SPOT is not in user 101's self-check
        // history (sType 4).
        Checks.spotChecked(Checks.problem("1", "ST-T-SPOT", 36.7400, 117.0200), "101");
        // accepted spot-checks as 104, so ST-T-DONE stays out of user 101's spot-check history
        // (sType 5).
        Checks.accepted(Checks.problem("1", "ST-T-DONE", 36.7400, 117.0200), "101");
        Activity main = Checks.main();
        assertEquals("sType 1", "ST-T-WAIT", mine(open(main, R.id.lay_qwzc, true)));
        // The sType 2 list is started from the intent SpotCheckTest.report builds, not from a home
        // entry.
        assertEquals("sType 2", "ST-T-SELF", mine(list(AppHarness.start(SpotCheckTest.report("")), true)));
        assertEquals("sType 3", "ST-T-SPOT", mine(open(main, R.id.lay_ys, true)));
        assertEquals("sType 4", "ST-T-SELF", mine(open(main, R.id.lay_qwzc_his, false)));
        AppHarness.click(main, R.id.lay_qwcc_his);
        // The sType 5 history is a pager; its list lives in the CheckRandomListHisFragment page.
        ListView spotted = Checks.page((AppCompatActivity) AppHarness.start(AppHarness.nextStarted()), CheckRandomListHisFragment.class);
        assertEquals("sType 5", "ST-T-SPOT", mine(spotted));
        assertEquals("sType 6", "ST-T-DONE", mine(open(main, R.id.lay_ys_his, false)));
    }

    /** The list the home screen's entry opens, once loaded (near the point where the records are, for the lists near me). */
    static ListView open(Activity main, int entry, boolean nearMe) {
        AppHarness.click(main, entry);
        return list(AppHarness.start(AppHarness.nextStarted()), nearMe);
    }

    static ListView list(Activity screen, boolean nearMe) {
        // The position is set after the screen is started because these lists wait for the phone's
        // own position.
        if (nearMe) {
            Checks.at(36.7400, 117.0200);
        }
        return screen.findViewById(R.id.listview);
    }

    /** The numbers of this test's records the list shows, once it shows one. */
    static String mine(ListView list) {
        // This blocks until any row of this test shows, so an empty result is not read before the
        // list has loaded.
        Checks.rowWith(list, "ST-T-");
        StringBuilder b = new StringBuilder();
        for (String xh : new String[]{"ST-T-WAIT", "ST-T-SELF", "ST-T-SPOT", "ST-T-DONE"}) {
            if (Checks.rows(list).contains(xh)) {
                // The comma goes only between entries; if WAIT and SELF both showed, the result
                // would be "ST-T-WAIT,ST-T-SELF" and the equality would fail.
                b.append(b.length() == 0 ? "" : ",").append(xh);
            }
        }
        return b.toString();
    }
}
