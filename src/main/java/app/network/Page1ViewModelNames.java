/*
 * Holds DomeMyTradeListPage1ViewModel's fully qualified class name in a public static string,
 * beside an unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1ViewModel;

public final class Page1ViewModelNames {
    static DomeMyTradeListPage1ViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1ViewModel";
}
