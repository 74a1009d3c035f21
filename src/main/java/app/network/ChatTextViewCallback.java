/*
 * Single-method callback that receives the ChatTextViewActivity to act on.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatTextViewActivity;

public interface ChatTextViewCallback {
    void onTextAction(ChatTextViewActivity activity);
}
