/*
 * Keeps the view model's fully qualified class name in a public, reassignable static string, next
 * to a static field of that type that stays null here.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2ViewModel;

public final class TradeListViewModelHolder {
    static DomeMyTradeListPage2ViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2ViewModel";
}
