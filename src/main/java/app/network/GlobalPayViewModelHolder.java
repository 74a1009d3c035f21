/*
 * Stores the GlobalPayViewModel's qualified class name in a public static string, plus a static
 * field typed as that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel;

public final class GlobalPayViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel";
    static GlobalPayViewModel keepFieldType;
}
