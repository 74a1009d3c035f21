/*
 * Holds the some-payment main view model's fully qualified class name as a string, plus a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel;

public final class SinsangPayMainViewModelKeys {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel";
    static SomeSinsangPayMainViewModel keepFieldType;
}
