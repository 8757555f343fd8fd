// Stand-in for RongCloud CallLib's call session (an IM/call server SDK not available here).
package io.rong.calllib;

/**
 * One call: the other party and the media type.
 */
public class RongCallSession {
    private final String targetId;
    private final RongCallCommon.CallMediaType mediaType;

    public RongCallSession(String targetId, RongCallCommon.CallMediaType mediaType) {
        this.targetId = targetId;
        this.mediaType = mediaType;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }
}
