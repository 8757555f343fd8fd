/*
 * Submits an event as user 107, addressed to user 101, through the server API. It then signs user
 * 101 in and checks that the unread badge shows. Opening the message list must clear that badge.
 * The newest row names the event, and tapping it opens the event's detail screen with the
 * submitted event's id.
 */
package com.cylario.sdxhy.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.home.Homes;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.my.activity.MessageDetailActivity;
import com.cylario.sdxhy.works.activity.EventDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The message list, which clears the unread badge and opens the event of an event message. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * Fetched once for the class.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = AppHarness.server();
    }

    @Test
    public void messagesClearTheBadgeAndOpenTheEvent() {
        // A patrol officer reports an event and hands it to the chief, who gets a message about it.
        JSONObject sent = AppHarness.post("EventApp-submitEventApp.do", "userDevBean.telphone", "107",
                "eventBean.reporterid", "107", "eventBean.hdbm", "AFB20002-01", "eventBean.eventtype", "2",
                "eventBean.eventname", "202", "eventBean.eventcontent", "河面有垃圾", "eventBean.clfs", "1",
                "eventBean.handlperson", "101");
        // On failure the message shows the whole server answer.
        assertEquals(sent.toJSONString(), "1", sent.getString("status"));
        MainActivity main = (MainActivity) Homes.signIn("hezhang", "Hz123456");
        // The message about the new event makes the home screen show the unread badge.
        assertTrue(Homes.shown(main, R.id.tip_num));

        AppHarness.click(main, R.id.tv_message);
        MessageDetailActivity messages = AppHarness.follow(MessageDetailActivity.class);
        ListView list = messages.findViewById(R.id.listView);
        // The adapter count includes the load-more header, so more than one means at least one
        // message has loaded.
        AppHarness.waitUntil("my messages", () -> list.getAdapter().getCount() > 1);
        // Opening the list clears the badge on the home screen.
        assertFalse("the unread badge is cleared", Homes.shown(main, R.id.tip_num));

        int newest = list.getHeaderViewsCount(); // the new page comes first, under the load-more header
        // Builds a fresh row for the newest message, to read its title and tap it.
        View row = list.getAdapter().getView(newest, null, list);
        assertEquals("事件名称：垃圾漂浮", ((android.widget.TextView) row.findViewById(R.id.msg_event_title)).getText().toString());
        row.findViewById(R.id.msg_lay).performClick();
        Intent open = AppHarness.nextStarted();
        assertEquals(EventDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is opened with the submitted event's id as its "id" extra.
        assertEquals(sent.getString("id"), open.getStringExtra("id"));
    }
}
