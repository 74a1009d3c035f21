/*
 * InstanceInjector for the detail activity that writes its sessionChecker field directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity;

public final class DetailActivitySessionInjector implements InstanceInjector<SomeInquiryStockDetailActivity> {
    public static void injectSessionChecker(SomeInquiryStockDetailActivity someInquiryStockDetailActivity, SessionChecker sessionChecker) {
        // Replaces any value already set; needs an existing activity instance.
        someInquiryStockDetailActivity.sessionChecker = sessionChecker;
    }
}
