/*
 * Single-method callback that receives the ChatActivity to act on.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public interface ChatActivityCallback {
    void onChatAction(ChatActivity activity);
}
