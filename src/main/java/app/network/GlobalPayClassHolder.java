/*
 * Holds the GlobalPayViewModel's fully qualified class name as a public static string, with a
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel;

public final class GlobalPayClassHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel";
    static GlobalPayViewModel keepFieldType;
}
