/*
 * Holds the page-2 trade-list ViewModel's qualified class name as a string, beside a field of that
 * type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2ViewModel;

public final class DomeTradeListPage2ViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2ViewModel";
    static DomeMyTradeListPage2ViewModel keepFieldType;
}
