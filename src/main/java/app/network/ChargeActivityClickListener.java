/*
 * Turns a click on any view into a call to the static SinsangCashChargeActivity.onViewClick with
 * the activity captured at construction, and ignores the clicked view.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity;

public final class ChargeActivityClickListener implements View.OnClickListener {
    private final SinsangCashChargeActivity activity;
    
    @Override
    public final void onClick(final View p0) {
        SinsangCashChargeActivity.onViewClick(this.activity);
    }
    
    public ChargeActivityClickListener(final SinsangCashChargeActivity activity) {
        super();
        this.activity = activity;
    }
}
