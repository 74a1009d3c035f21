/*
 * Declares one method that takes the detail activity; implementations decide what it receives.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity;

public interface DetailActivityInjector {
    void inject(DomeInquiryStockDetailActivity activity);
}
