/*
 * Click listener bound to one SomeDeliveryMemoActivity. Each click packs the activity and the
 * clicked view into an argument array for SomeDeliveryMemoActivity.dispatchCall.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public final class SomeDeliveryMemoClickListener implements View.OnClickListener {

    private SomeDeliveryMemoActivity activity;

    public SomeDeliveryMemoClickListener(SomeDeliveryMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = {activity, view};
        int key = MemoDispatchKeySource.nextKey();
        int key1 = MemoDispatchKeySource.nextKey();
        // Four keys come from MemoDispatchKeySource in call order, and the last two are drawn
        // while the arguments are evaluated, so moving any nextKey call changes which key lands in
        // which slot.
        SomeDeliveryMemoActivity.dispatchCall(-195665943, key, 195665947, MemoDispatchKeySource.nextKey(),
                key1, MemoDispatchKeySource.nextKey(), args);
    }
}
