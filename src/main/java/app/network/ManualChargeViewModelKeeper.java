/*
 * Holds the manual charge view model's fully qualified class name as a string, together with a
 * static field of that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge.SomeSinsangCashManualChargeViewModel;

public final class ManualChargeViewModelKeeper {
    static SomeSinsangCashManualChargeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge.SomeSinsangCashManualChargeViewModel";
}
