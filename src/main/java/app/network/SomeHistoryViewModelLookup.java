/*
 * Keeps the fully qualified SomeSinsangCashHistoryViewModel class name in a public static string,
 * beside a static field of that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel;

public final class SomeHistoryViewModelLookup {
    static SomeSinsangCashHistoryViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel";
}
