// Stand-in for the Kakao SDK's TalkApiClient (com.kakao.sdk:v2-talk is not served here).
// Only the member the app calls: the web address that adds a Kakao Talk channel as a friend.
package com.kakao.sdk.talk;

import android.net.Uri;

public final class TalkApiClient {
    public static final TalkApiClient instance = new TalkApiClient();

    private TalkApiClient() {
    }

    /** The channel's add-friend page: https://pf.kakao.com/{channelPublicId}/friend. */
    public Uri addChannelUrl(String channelPublicId) {
        return Uri.parse("https://pf.kakao.com/" + channelPublicId + "/friend");
    }
}
