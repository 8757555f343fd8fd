// Stand-in for RongCloud CallLib's shared call types (an IM/call server SDK not available here).
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO, VIDEO
    }

    public enum CallDisconnectedReason {
        HANGUP
    }
}
