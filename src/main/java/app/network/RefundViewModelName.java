/*
 * Holds the fully qualified name of SomeSinsangCashGlobalRefundViewModel as a public, reassignable
 * static string, next to a package-private static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel;

public final class RefundViewModelName {
   public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel";
   static SomeSinsangCashGlobalRefundViewModel keepFieldType;
}
