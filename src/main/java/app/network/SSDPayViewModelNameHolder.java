/*
 * Keeps SSDPayViewModel's fully qualified name in a public non-final static string, beside a
 * package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel;

public final class SSDPayViewModelNameHolder {
   public static String className = "net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel";
   static SSDPayViewModel keepFieldType;
}
