/*
 * Routes a click on any view to the manager activity's static close handler for the captured
 * activity; the clicked view itself is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity;

public final class FrequentlyUsedMessageManagerClickListener implements View.OnClickListener {
    private ChatFrequentlyUsedMessageManagerActivity activity;

    public FrequentlyUsedMessageManagerClickListener(ChatFrequentlyUsedMessageManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatFrequentlyUsedMessageManagerActivity.onCloseClick(this.activity);
    }
}
