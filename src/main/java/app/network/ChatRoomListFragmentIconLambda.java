/*
 * One-argument function that ignores its argument and returns whatever the fragment's static
 * IconState yields for the captured fragment.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment;

public final class ChatRoomListFragmentIconLambda implements Function1 {
    private ChatRoomListFragment fragment;


    public ChatRoomListFragmentIconLambda(ChatRoomListFragment fragment) {
        this.fragment = fragment;
    }

    public final Object invoke(Object p1) {
        return ChatRoomListFragment.IconState(this.fragment);
    }
}
