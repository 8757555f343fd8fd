/*
 * Drives the SMS verification flow through its callbacks: send() registers a handler that records
 * each afterEvent as an {event, result, data} triple, asks for a code and runs the main looper,
 * then each test submits a code and checks the second recorded event. Events are recorded only
 * once the main looper is idled, so each request is followed by idle(). tearDown clears the
 * handlers so none carry over into the next test.
 */
package cn.smssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The code flow CheckActivity and RegisterActivity run: send a code, submit it, hear the result. */
@RunWith(RobolectricTestRunner.class)
public class SMSSDKTest {
    private static final String PHONE = "13800000000";
    /**
     * Index 0 holds the send result and index 1 the submit result; the tests read them by that
     * position.
     */
    private final List<Object[]> events = new ArrayList<>();

    private void send() {
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                events.add(new Object[]{event, result, data});
            }
        });
        SMSSDK.getVerificationCode("+86", PHONE, new OnSendMessageHandler() {
            @Override
            public boolean onSendMessage(String country, String phone) {
                return false;
            }
        });
        // The handler runs on the main looper, so without idling events would still be empty and
        // get(0) would throw.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SMSSDK.EVENT_GET_VERIFICATION_CODE, events.get(0)[0]);
        assertEquals(SMSSDK.RESULT_COMPLETE, events.get(0)[1]);
    }

    @After
    public void tearDown() {
        // Handlers are registered statically, so without this an earlier test's handler would keep
        // hearing later events.
        SMSSDK.unregisterAllEventHandler();
    }

    @Test
    public void sentCodeIsAccepted() {
        send();
        // receivedCode returns the code sent to this number, so this submits the right one.
        SMSSDK.submitVerificationCode("+86", PHONE, SMSSDK.receivedCode("+86", PHONE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE, events.get(1)[0]);
        assertEquals(SMSSDK.RESULT_COMPLETE, events.get(1)[1]);
    }

    @Test
    public void wrongCodeFailsWithDetail() throws Exception {
        send();
        // Picks a code that cannot match: "1111" when the sent code is "0000", otherwise "0000".
        String wrong = SMSSDK.receivedCode("+86", PHONE).equals("0000") ? "1111" : "0000";
        SMSSDK.submitVerificationCode("+86", PHONE, wrong);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE, events.get(1)[0]);
        assertEquals(SMSSDK.RESULT_ERROR, events.get(1)[1]);
        // On error the data is a Throwable whose message is JSON; the test needs a non-empty
        // "detail" field in it.
        String detail = new JSONObject(((Throwable) events.get(1)[2]).getMessage()).optString("detail");
        assertTrue(detail.length() > 0);
    }
}
