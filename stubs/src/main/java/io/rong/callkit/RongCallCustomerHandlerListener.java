// Stand-in for RongCloud CallKit's app hook interface (an IM/call server SDK not available here):
// the callbacks MainActivity implements to look up the names of the people in a call.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public interface RongCallCustomerHandlerListener {
    List<String> handleActivityResult(int requestCode, int resultCode, Intent data);

    void addMember(Context context, ArrayList<String> currentMembers);

    void newMember(Context context, List<String> currentMemberIds);

    void joinMember(String userId);

    void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType);

    void onIncomingCallRinging(String userid);

    void onIncomingMemberCallRinging(List<String> userids);

    void onCallConnected(RongCallSession callSession, SurfaceView localVideo);

    void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason);
}
