/*
 * Click listener that passes its captured OrderBottomSheetFragment to the static
 * OrderBottomSheetFragment.dismiss on every click and ignores the clicked view.
 */
package app.network;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    private OrderBottomSheetFragment this$0;

    public DialogClickListener2(OrderBottomSheetFragment provider) {
        this.this$0 = provider;
    }

    @Override
    public final void onClick(View view) {
        OrderBottomSheetFragment.dismiss(this.this$0);
    }
}
