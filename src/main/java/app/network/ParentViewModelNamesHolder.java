/*
 * Same content as ParentViewModelNames: the parent view model's qualified class name plus an
 * unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentViewModel;

public final class ParentViewModelNamesHolder {
    static DomeMyTradeListParentViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentViewModel";
}
