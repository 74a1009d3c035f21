/*
 * Declares a single inject operation taking the order-confirm activity as its target.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmActivity;

public interface SessionInjector {
    void inject(SomeInquiryStockOrderConfirmActivity target);
}
