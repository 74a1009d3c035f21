/*
 * Routes a click on any view to the bottom sheet's static save handler for the captured sheet; the
 * clicked view itself is not used.
 */
package app.network;

import android.view.View;

public final class ViewClickDelegateListener implements View.OnClickListener {
    private ChatFrequentlyUsedMessageEditBottomSheet delegate;
    public ViewClickDelegateListener(ChatFrequentlyUsedMessageEditBottomSheet delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void onClick(View view) {
        ChatFrequentlyUsedMessageEditBottomSheet.onSaveClick(this.delegate);
    }
}
