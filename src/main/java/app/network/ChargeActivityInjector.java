/*
 * Declares one method that fills the injectable members of a given SinsangCashChargeActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity;

public interface ChargeActivityInjector {
    void inject(SinsangCashChargeActivity activity);
}
