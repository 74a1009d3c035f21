/*
 * Function2 that renders the captured text through ChatActivity.renderLabel after casting invoke's
 * arguments to Composer and Integer, and returns renderLabel's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatLabelComposable implements Function2 {
    private String text;
    public ChatLabelComposable(String text) { this.text = text; }
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ChatActivity.renderLabel(text, (Composer) composer, (Integer) changed);
    }
}
