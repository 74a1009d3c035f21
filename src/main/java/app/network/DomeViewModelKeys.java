/*
 * Holds the fully qualified name of the dome main view model as a string, plus a static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel;

public final class DomeViewModelKeys {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel";
    static DomeSinsangPayMainViewModel keepFieldType;
}
