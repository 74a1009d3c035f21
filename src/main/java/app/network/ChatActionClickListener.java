/*
 * View click listener that sends every click, whatever view fired it, to
 * ChatActivity.handleActionClick with the activity captured at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatActionClickListener implements View.OnClickListener {
    private ChatActivity activity;
    public ChatActionClickListener(ChatActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        ChatActivity.handleActionClick(activity);
    }
}
