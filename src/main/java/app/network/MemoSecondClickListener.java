/*
 * Click listener that passes its memo bottom sheet to DomeTradeMemoBottomSheet.onSecondClick,
 * ignoring the clicked view.
 */
package app.network;

import android.view.View;

public final class MemoSecondClickListener implements View.OnClickListener {
    private DomeTradeMemoBottomSheet owner;
    public MemoSecondClickListener(DomeTradeMemoBottomSheet owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        DomeTradeMemoBottomSheet.onSecondClick(owner);
    }
}
