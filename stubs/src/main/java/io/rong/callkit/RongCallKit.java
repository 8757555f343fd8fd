// Stand-in for RongCloud CallKit (an IM/call server SDK not available here): holds the app's call
// hook and a call started from this device; there is no media or server behind it.
package io.rong.callkit;

import android.content.Context;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;

public class RongCallKit {
    private static RongCallCustomerHandlerListener customerHandlerListener;
    private static RongCallSession currentSession;

    public static void setCustomerHandlerListener(RongCallCustomerHandlerListener listener) {
        customerHandlerListener = listener;
    }

    /**
     * Starts a one-to-one call once RongIM is connected: the session opens at once and the hook
     * hears onCallConnected. Returns false when not connected.
     */
    public static boolean startSingleCall(Context context, String targetId, RongCallCommon.CallMediaType mediaType) {
        if (!RongIM.getInstance().isConnected() || targetId == null) {
            return false;
        }
        currentSession = new RongCallSession(targetId, mediaType);
        if (customerHandlerListener != null) {
            customerHandlerListener.onCallConnected(currentSession, null);
        }
        return true;
    }

    /** Ends the current call; the hook hears onCallDisconnected with HANGUP. */
    public static void hangUp() {
        RongCallSession session = currentSession;
        currentSession = null;
        if (session != null && customerHandlerListener != null) {
            customerHandlerListener.onCallDisconnected(session, RongCallCommon.CallDisconnectedReason.HANGUP);
        }
    }

    public static RongCallSession getCurrentSession() {
        return currentSession;
    }
}
