/*
 * Function2 that renders the captured text through ChatActivity.renderText after casting invoke's
 * arguments to Composer and Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatTextComposable implements Function2 {
    private String text;
    public ChatTextComposable(String text) { this.text = text; }
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ChatActivity.renderText(text, (Composer) composer, (Integer) changed);
    }
}
