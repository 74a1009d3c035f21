/*
 * Stores the fully qualified SinsangCashExpireFreeViewModel class name as a public static string,
 * next to a static field of that type never set here.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel;

public final class ExpireFreeViewModelRef {
    static SinsangCashExpireFreeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel";
}
