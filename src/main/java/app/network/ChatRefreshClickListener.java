/*
 * View click listener that sends every click to ChatActivity.handleRefreshClick with the activity
 * captured at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatRefreshClickListener implements View.OnClickListener {
    private ChatActivity activity;
    public ChatRefreshClickListener(ChatActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        ChatActivity.handleRefreshClick(activity);
    }
}
