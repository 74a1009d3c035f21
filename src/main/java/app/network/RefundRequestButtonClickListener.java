/*
 * Click listener that ignores the clicked view and calls
 * SinsangCashRefundRequestActivity.handleRefundClick with the activity it was built with.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity;

public final class RefundRequestButtonClickListener implements View.OnClickListener {
    private SinsangCashRefundRequestActivity activity;

    public RefundRequestButtonClickListener(SinsangCashRefundRequestActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        SinsangCashRefundRequestActivity.handleRefundClick(this.activity);
    }
}
