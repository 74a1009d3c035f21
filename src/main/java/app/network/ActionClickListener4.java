/*
 * Forwards a click on any view to the bottom sheet's static close handler, passing the sheet
 * captured at construction; the clicked view itself is not used.
 */
package app.network;

import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener {
    private ChatFrequentlyUsedMessageEditBottomSheet chatFrequentlyUsedMessageEditBottomSheet;
    public ActionClickListener4(ChatFrequentlyUsedMessageEditBottomSheet chatFrequentlyUsedMessageEditBottomSheet) {
        this.chatFrequentlyUsedMessageEditBottomSheet = chatFrequentlyUsedMessageEditBottomSheet;
    }
    @Override
    public final void onClick(View view) {
        ChatFrequentlyUsedMessageEditBottomSheet.onCloseClick(this.chatFrequentlyUsedMessageEditBottomSheet);
    }
}
