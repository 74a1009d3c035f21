/*
 * Holds the dome main view model's fully qualified class name as a string, alongside a static
 * field typed to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel;

public final class DomeViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel";
    static DomeSinsangPayMainViewModel keepFieldType;
}
