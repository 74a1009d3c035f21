/*
 * Keeps the fully qualified SinsangCashExpirePaidViewModel class name in a public static string,
 * beside a static field of that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel;

public final class ExpirePaidViewModelLookup {
    static SinsangCashExpirePaidViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel";
}
