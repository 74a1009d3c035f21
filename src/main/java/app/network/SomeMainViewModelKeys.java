/*
 * Holds the fully qualified name of the some-payment main view model as a string, alongside a
 * static field typed to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel;

public final class SomeMainViewModelKeys {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel";
    static SomeSinsangPayMainViewModel keepFieldType;
}
