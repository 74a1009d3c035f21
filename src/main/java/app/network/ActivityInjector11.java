/*
 * Declares the single hook through which the refund activity's members are injected.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity;

public interface ActivityInjector11 {
    void inject(SomeSinsangCashGlobalRefundActivity activity);
}
