/*
 * Stores a given SessionChecker straight into the activity's sessionChecker field through one
 * static method; the class holds no state.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmActivity;

public final class SessionCheckerInjector9 implements InstanceInjector<SomeInquiryStockOrderConfirmActivity> {
    public static void injectSessionChecker(SomeInquiryStockOrderConfirmActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
