/*
 * Keeps DomeMyTradeListParentViewModel's fully qualified class name as a public static string,
 * next to an unassigned field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentViewModel;

public final class ParentViewModelNames {
    static DomeMyTradeListParentViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentViewModel";
}
