/*
 * Stores the SinsangCashExpireViewModel's qualified class name in a public static string, plus a
 * static field typed as that view model class.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel;

public final class SinsangCashExpireViewModelHolder {
    static SinsangCashExpireViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel";
}
