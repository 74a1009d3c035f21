/*
 * Forwards each editor action's id, but not the view or the key event, to
 * SinsangCashRefundRequestActivity.handleEditorAction. The boolean it returns tells Android
 * whether the action was consumed.
 */
package app.network;

import android.view.KeyEvent;
import android.widget.TextView;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity;

public final class RefundRequestEditorActionListener implements TextView.OnEditorActionListener {
    private SinsangCashRefundRequestActivity activity;

    public RefundRequestEditorActionListener(SinsangCashRefundRequestActivity act) {
        this.activity = act;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return SinsangCashRefundRequestActivity.handleEditorAction(this.activity, actionId);
    }
}
