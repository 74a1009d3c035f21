/*
 * Holds the fully qualified SinsangCashChargeViewModel class name in a public static string,
 * beside a static field of that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel;

public final class ChargeViewModelLookup {
    static SinsangCashChargeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel";
}
