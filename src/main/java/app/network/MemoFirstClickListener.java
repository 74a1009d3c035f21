/*
 * Click listener that passes its memo bottom sheet to DomeTradeMemoBottomSheet.onFirstClick,
 * ignoring the clicked view.
 */
package app.network;

import android.view.View;

public final class MemoFirstClickListener implements View.OnClickListener {
    private DomeTradeMemoBottomSheet owner;
    public MemoFirstClickListener(DomeTradeMemoBottomSheet owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        DomeTradeMemoBottomSheet.onFirstClick(owner);
    }
}
