/*
 * Static setter that writes a scroll state listener into the fragment's topBarScrollDelegate
 * field, replacing any earlier value without a null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment;

public final class ChatRoomListFragmentMembersInjector implements MembersInjector<ChatRoomListFragment> {

    public static void injectTopBarScrollDelegate(ChatRoomListFragment instance, ScrollStateListener scrollStateListener) {
        instance.topBarScrollDelegate = scrollStateListener;
    }
}
