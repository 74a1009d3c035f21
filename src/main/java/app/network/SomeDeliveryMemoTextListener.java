/*
 * Clear listener for an SsmEditText, bound to one SomeDeliveryMemoActivity. When the text is
 * cleared, it packs just the activity into an argument array and passes it to
 * SomeDeliveryMemoActivity.dispatchCall.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public final class SomeDeliveryMemoTextListener implements SsmEditText.Listener {

    private SomeDeliveryMemoActivity activity;

    public SomeDeliveryMemoTextListener(SomeDeliveryMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClear(SsmEditText view) {
        Object[] args = {activity};
        int key = MemoDispatchKeySource.nextKey();
        int key1 = MemoDispatchKeySource.nextKey();
        // Four keys come from MemoDispatchKeySource in call order, and the last two are drawn
        // while the arguments are evaluated, so moving any nextKey call changes which key lands in
        // which slot.
        SomeDeliveryMemoActivity.dispatchCall(1485691528, key, -1485691526, MemoDispatchKeySource.nextKey(),
                key1, MemoDispatchKeySource.nextKey(), args);
    }
}
