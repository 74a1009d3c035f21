/*
 * Injection entry point that the refund base activity reaches by casting its generated component.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity;

public interface RefundRequestInjector {
    void inject(SinsangCashRefundRequestActivity activity);
}
