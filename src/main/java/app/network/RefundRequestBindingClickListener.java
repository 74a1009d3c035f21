/*
 * Handles clicks by packing the captured binding and activity into an argument array. It forwards
 * that array to SinsangCashRefundRequestActivity.dispatchCall with codes from
 * BackAdCollectCoroutine.nextCode and two fixed numbers. The clicked view is unused.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySinsangcashRefundRequestBinding;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity;

public final class RefundRequestBindingClickListener implements View.OnClickListener {
    private ActivitySinsangcashRefundRequestBinding binding;
    private SinsangCashRefundRequestActivity activity;

    public RefundRequestBindingClickListener(ActivitySinsangcashRefundRequestBinding b, SinsangCashRefundRequestActivity act) {
        this.binding = b;
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        Object[] args = new Object[]{this.binding, this.activity};
        // Four codes are drawn, three here and one inline. They reach dispatchCall in a different
        // order from the one they were drawn in.
        int c1 = BackAdCollectCoroutine.nextCode();
        int c2 = BackAdCollectCoroutine.nextCode();
        int c3 = BackAdCollectCoroutine.nextCode();
        SinsangCashRefundRequestActivity.dispatchCall(922534419, BackAdCollectCoroutine.nextCode(), c1, -922534414, c3, args, c2);
    }
}
