/*
 * Component-side method the detail base calls once to inject SomeInquiryStockDetailActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity;

public interface DetailActivityInjector3 {
    void injectActivity(SomeInquiryStockDetailActivity someInquiryStockDetailActivity);
}
