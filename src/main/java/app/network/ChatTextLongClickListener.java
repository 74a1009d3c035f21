/*
 * Long-click listener that passes the captured activity and text to
 * ChatTextViewActivity.handleTextLongClick and returns its boolean. Android uses that boolean to
 * decide whether the long click was consumed.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatTextViewActivity;

public final class ChatTextLongClickListener implements View.OnLongClickListener {
    private ChatTextViewActivity activity;
    private String text;
    public ChatTextLongClickListener(ChatTextViewActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
    @Override
    public final boolean onLongClick(View view) {
        return ChatTextViewActivity.handleTextLongClick(activity, text);
    }
}
