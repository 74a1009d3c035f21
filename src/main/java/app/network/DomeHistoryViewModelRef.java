/*
 * Stores the fully qualified DomeSinsangCashHistoryViewModel class name as a public static string,
 * next to a static field of that type that is never set here.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel;

public final class DomeHistoryViewModelRef {
    static DomeSinsangCashHistoryViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel";
}
