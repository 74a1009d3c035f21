/*
 * Pairs the save history view model's fully qualified class name with a static field of that type,
 * which is left unassigned here.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryViewModel;

public final class SaveHistoryViewModelRef {
    static SomeSinsangCashSaveHistoryViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryViewModel";
}
