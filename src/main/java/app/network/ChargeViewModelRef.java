/*
 * Stores the fully qualified SinsangCashChargeViewModel class name as a public static string, next
 * to a static field of that type that is never set here.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel;

public final class ChargeViewModelRef {
    static SinsangCashChargeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel";
}
