/*
 * Keeps the fully qualified SinsangCashExpireFreeViewModel class name in a public static string,
 * beside a static field of that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel;

public final class ExpireFreeViewModelLookup {
    static SinsangCashExpireFreeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel";
}
