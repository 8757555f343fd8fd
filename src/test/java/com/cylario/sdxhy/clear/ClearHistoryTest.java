/*
 * Checks the clearance report history and overview screens against the stub server. The history
 * has a tab of legal projects (shxm) and a tab of problems (qwzz). The tests search and delete
 * there, and open linked records from a detail to unlink them. The overview lists records by
 * region and by river, with closed and open counts that each open their own list. Each test seeds
 * its records through Clears, waits for the lists to load, and then compares the screens with
 * server.db. The static helpers history, unlink and has are also called from the other clearance
 * tests.
 */
package com.cylario.sdxhy.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.works.activity.ClearEventDetailActivity;
import com.cylario.sdxhy.works.activity.ClearHfEventDetailActivity;
import com.cylario.sdxhy.works.activity.ClearViolationListAllActivity;
import com.cylario.sdxhy.works.activity.ClearViolationListSumVpActivity;
import com.cylario.sdxhy.works.activity.ClearViolationListVpActivity;
import com.cylario.sdxhy.works.fragment.ClearHfViolationListFragment;
import com.cylario.sdxhy.works.fragment.ClearViolationListFragment;
import com.cylario.sdxhy.works.fragment.ClearViolationRiverListFragment;
import com.cylario.sdxhy.works.fragment.ClearViolationXzqhListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClearHistoryTest {
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @Test
    public void historyListsBothTabsSearchesAndDeletes() {
        // kept and deleted are both problems by user "103", so the search and the delete can each
        // be told apart on the same tab; project fills the other tab.
        String kept = Clears.problem("103"), deleted = Clears.problem("103"), project = Clears.project("103");
        ClearViolationListVpActivity history = history(Clears.main());
        ListView legal = Clears.list(history, ClearHfViolationListFragment.class);
        ListView illegal = Clears.list(history, ClearViolationListFragment.class);
        AppHarness.waitUntil("both tabs", () -> has(legal, project) && has(illegal, kept) && has(illegal, deleted));
        // The rows bind a 修改 control that nothing wires: it stays hidden.
        assertEquals(View.GONE, Clears.row(legal, 0).findViewById(R.id.tv_change).getVisibility());
        assertEquals(View.GONE, Clears.row(illegal, 0).findViewById(R.id.tv_change).getVisibility());

        // The search field sits three parents above the list view, in the fragment's layout.
        EditText search = ((View) illegal.getParent().getParent().getParent()).findViewById(R.id.et_search);
        search.setText(server.db.find("qwzz", kept).getString("xh"));
        // The enter key runs the search; searching one record's number should drop the other.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHarness.waitUntil("the search", () -> !has(illegal, deleted));
        assertTrue(has(illegal, kept));

        // An empty search brings the whole list back.
        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHarness.waitUntil("the whole list", () -> has(illegal, deleted));
        Clears.row(illegal, Clears.position(illegal, deleted)).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppHarness.waitUntil("the list without it", () -> !has(illegal, deleted) && has(illegal, kept));
        // Here the deleted problem is removed from the server, not just flagged.
        assertNull(server.db.find("qwzz", deleted));
    }

    @Test
    public void detailsShowTheLinkedRecordAndUnlinkIt() {
        // Each seeded record by "103" is linked through qslInfo.qwzzglid to a record of the same
        // kind by "101".
        String problem = Clears.problem("103", "qslInfo.qwzzglid", Clears.problem("101"));
        String project = Clears.project("103", "qslInfo.qwzzglid", Clears.project("101"));
        ClearViolationListVpActivity history = history(Clears.main());
        ListView illegal = Clears.list(history, ClearViolationListFragment.class);
        ListView legal = Clears.list(history, ClearHfViolationListFragment.class);
        AppHarness.waitUntil("both tabs", () -> has(legal, project) && has(illegal, problem));

        Clears.row(illegal, Clears.position(illegal, problem)).performClick();
        unlink(AppHarness.follow(ClearEventDetailActivity.class), ClearEventDetailActivity.class);
        // Unlinking empties glid on the record the test opened first.
        assertEquals("", server.db.find("qwzz", problem).getString("glid"));

        Clears.row(legal, Clears.position(legal, project)).performClick();
        unlink(AppHarness.follow(ClearHfEventDetailActivity.class), ClearHfEventDetailActivity.class);
        assertEquals("", server.db.find("shxm", project).getString("glid"));
    }

    @Test
    public void overviewByRegionOpensClosedAndOpenRecords() {
        String open = Clears.problem("101"), closed = Clears.problem("101");
        // Only closed gets an acceptance (sfys "1") by "101", so it counts as closed while open
        // stays open.
        AppHarness.post("QwzzApp-saveQwys.do", "userDevBean.telphone", "101", "qwysAppBean.qwzzid", closed, "qwysAppBean.sfys", "1",
                "qwysAppBean.yswtms", "已拆除");
        AppHarness.click(Clears.main(), R.id.lay_qwck);
        ClearViolationListSumVpActivity sum = AppHarness.follow(ClearViolationListSumVpActivity.class);
        ListView regions = Clears.list(sum, ClearViolationXzqhListFragment.class);
        // More than one row means the regions have loaded, not just a single row.
        AppHarness.waitUntil("the regions", () -> regions.getAdapter().getCount() > 1);
        // The region row is found by the value of its xzqh field, not by its position.
        int lixia = Clears.position(regions, "370102", "xzqh");

        // tv_yxh opens the closed records, and tv_wxh below opens the open ones; each list must
        // hold only its kind.
        Clears.row(regions, lixia).findViewById(R.id.tv_yxh).performClick();
        ListView done = AppHarness.follow(ClearViolationListAllActivity.class).findViewById(R.id.listview);
        AppHarness.waitUntil("the closed records", () -> has(done, closed));
        assertTrue(!has(done, open));

        Clears.row(regions, lixia).findViewById(R.id.tv_wxh).performClick();
        ListView todo = AppHarness.follow(ClearViolationListAllActivity.class).findViewById(R.id.listview);
        AppHarness.waitUntil("the open records", () -> has(todo, open));
        assertTrue(!has(todo, closed));

        ListView rivers = Clears.list(sum, ClearViolationRiverListFragment.class);
        AppHarness.waitUntil("the rivers", () -> rivers.getAdapter().getCount() > 1);
        // The river row is found by its rvcd value, and its closed list must leave out the open
        // problem.
        Clears.row(rivers, Clears.position(rivers, "AFA10001", "rvcd")).findViewById(R.id.tv_yxh).performClick();
        ListView river = AppHarness.follow(ClearViolationListAllActivity.class).findViewById(R.id.listview);
        AppHarness.waitUntil("the river's closed records", () -> has(river, closed));
        assertTrue(!has(river, open));
    }

    /** Main › 填报历史. */
    static ClearViolationListVpActivity history(Activity main) {
        AppHarness.click(main, R.id.lay_tbls);
        return AppHarness.follow(ClearViolationListVpActivity.class);
    }

    /** From a detail with a linked record: open the linked one and unlink it there. */
    static <T extends Activity> void unlink(T detail, Class<T> cls) {
        // The detail shows pro_gl only once its record has a linked one; its label 查看关联事件 means
        // view linked event.
        AppHarness.waitUntil("the link", () -> detail.findViewById(R.id.pro_gl).getVisibility() == View.VISIBLE
                && AppHarness.text(detail, R.id.pro_gl).equals("查看关联事件"));
        AppHarness.click(detail, R.id.pro_gl);
        // The linked record opens in the same activity class as the detail, so one type fits both.
        T linked = AppHarness.follow(cls);
        // On the linked screen the same button reads 解除关联 (unlink). Tapping it unlinks, and the
        // screen then finishes.
        AppHarness.waitUntil("the unlink button", () -> AppHarness.text(linked, R.id.pro_gl).equals("解除关联"));
        AppHarness.click(linked, R.id.pro_gl);
        AppHarness.waitUntil("the unlinked screen to close", linked::isFinishing);
    }

    /**
     * Turns the AssertionError that Clears.position throws for a missing id into false, so the
     * check can sit inside a waitUntil condition.
     */
    static boolean has(ListView list, String id) {
        try {
            Clears.position(list, id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
