/*
 * Focus listener bound to one SomeDeliveryMemoActivity. It passes only the new focus state to
 * SomeDeliveryMemoActivity.handleFocusChange, ignoring which view changed.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public final class SomeDeliveryMemoFocusListener implements View.OnFocusChangeListener {

    private SomeDeliveryMemoActivity activity;

    public SomeDeliveryMemoFocusListener(SomeDeliveryMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SomeDeliveryMemoActivity.handleFocusChange(activity, hasFocus);
    }


}
