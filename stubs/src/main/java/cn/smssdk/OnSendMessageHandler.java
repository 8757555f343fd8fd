// Stand-in for MobTech SMSSDK's send hook (an SMS verification service not available here).
package cn.smssdk;

public interface OnSendMessageHandler {
    /** Asked before a code is sent; true stops the send. */
    boolean onSendMessage(String country, String phone);
}
