/*
 * Compose content adapter: invoke casts its arguments to Composer and Integer and passes them,
 * with the captured activity, to ChatActivity.renderContent, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatActivityContent implements Function2 {
    private ChatActivity activity;
    public ChatActivityContent(ChatActivity activity) { this.activity = activity; }
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ChatActivity.renderContent(activity, (Composer) composer, (Integer) changed);
    }
}
