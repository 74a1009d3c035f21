/*
 * Click listener that calls SinsangCashChargeActivity.requestCharge with the activity captured at
 * construction. The clicked View is ignored, so every view using this listener triggers the same
 * charge request.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity;

public final class SinsangChargeClickListener implements View.OnClickListener {
    private final SinsangCashChargeActivity activity;

    public SinsangChargeClickListener(SinsangCashChargeActivity sinsangCashChargeActivity) {
        this.activity = sinsangCashChargeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SinsangCashChargeActivity.requestCharge(this.activity);
    }
}
