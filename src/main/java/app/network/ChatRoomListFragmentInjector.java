/*
 * The Hilt fragment base casts its generated component to this type and injects once.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment;

public interface ChatRoomListFragmentInjector {

    void inject(ChatRoomListFragment fragment);
}
