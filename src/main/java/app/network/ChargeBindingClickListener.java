/*
 * Adapts a click into a call to the static SinsangCashChargeActivity.onBindingClick, passing the
 * view binding and activity captured when the listener was built; the clicked view is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivityCommonSinsangcashChargeBinding;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity;

public final class ChargeBindingClickListener implements View.OnClickListener {
    private final SinsangCashChargeActivity activity;
    private final ActivityCommonSinsangcashChargeBinding binding;
    
    @Override
    public final void onClick(final View p0) {
        // Holding both references keeps the binding and activity reachable for as long as the view
        // retains this listener.
        SinsangCashChargeActivity.onBindingClick(this.binding, this.activity);
    }
    
    public ChargeBindingClickListener(final ActivityCommonSinsangcashChargeBinding binding, final SinsangCashChargeActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
}
