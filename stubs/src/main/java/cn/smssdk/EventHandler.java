// Stand-in for MobTech SMSSDK's event callback (an SMS verification service not available here).
package cn.smssdk;

/**
 * Registered with {@link SMSSDK#registerEventHandler}; hears the result of every SMSSDK request.
 * On RESULT_ERROR, data is a Throwable whose message is JSON with a "detail" text.
 */
public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
