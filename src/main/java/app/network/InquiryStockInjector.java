/*
 * Declares the single inject call through which the generated component fills a
 * SomeSelectOptionsInquiryStockActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity;

public interface InquiryStockInjector {
   void inject(SomeSelectOptionsInquiryStockActivity activity);
}
