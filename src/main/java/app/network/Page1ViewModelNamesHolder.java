/*
 * Same pair as Page1ViewModelNames: the Page1 view model's qualified class name and an unassigned
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1ViewModel;

public final class Page1ViewModelNamesHolder {
    static DomeMyTradeListPage1ViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1ViewModel";
}
