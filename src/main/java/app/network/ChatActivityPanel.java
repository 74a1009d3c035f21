/*
 * Compose adapter: invoke casts its arguments to Composer and Integer and passes them, with the
 * captured activity, to ChatActivity.renderPanel, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatActivityPanel implements Function2 {
    private ChatActivity activity;
    public ChatActivityPanel(ChatActivity activity) { this.activity = activity; }
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ChatActivity.renderPanel(activity, (Composer) composer, (Integer) changed);
    }
}
