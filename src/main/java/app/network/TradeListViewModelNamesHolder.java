/*
 * Mirrors TradeListViewModelNames: the trade list view model's qualified name and an unassigned
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel;

public final class TradeListViewModelNamesHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel";
    static DomeMyTradeListViewModel keepFieldType;
}
