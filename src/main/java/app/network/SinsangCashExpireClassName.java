/*
 * Holds the SinsangCashExpireViewModel's fully qualified class name as a public static string,
 * together with a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel;

public final class SinsangCashExpireClassName {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel";
    static SinsangCashExpireViewModel keepFieldType;
}
