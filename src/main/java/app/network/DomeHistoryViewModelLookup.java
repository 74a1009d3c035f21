/*
 * Keeps the fully qualified DomeSinsangCashHistoryViewModel class name in a public static string,
 * beside a static field of that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel;

public final class DomeHistoryViewModelLookup {
    static DomeSinsangCashHistoryViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel";
}
