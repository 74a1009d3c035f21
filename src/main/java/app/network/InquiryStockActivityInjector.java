/*
 * The static setter writes the given SessionChecker directly into the activity's sessionChecker
 * field, replacing any value it held.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity;

public final class InquiryStockActivityInjector implements InstanceInjector<SomeSelectOptionsInquiryStockActivity> {
   public static void injectSessionChecker(SomeSelectOptionsInquiryStockActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
