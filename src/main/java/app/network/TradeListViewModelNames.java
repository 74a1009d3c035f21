/*
 * Keeps DomeMyTradeListViewModel's fully qualified class name as a public static string, next to
 * an unassigned field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel;

public final class TradeListViewModelNames {
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel";
    static DomeMyTradeListViewModel keepFieldType;
}
