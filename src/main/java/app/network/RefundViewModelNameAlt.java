/*
 * Stores the qualified class name of SomeSinsangCashGlobalRefundViewModel in a public non-final
 * static string, plus a package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel;

public final class RefundViewModelNameAlt {
   public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel";
   static SomeSinsangCashGlobalRefundViewModel keepFieldType;
}
