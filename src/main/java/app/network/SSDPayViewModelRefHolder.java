/*
 * Stores the qualified name of SSDPayViewModel as a public, reassignable static string, with a
 * package-private static field typed by that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel;

public final class SSDPayViewModelRefHolder {
   public static String className = "net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel";
   static SSDPayViewModel keepFieldType;
}
