/*
 * Stores DomeOrderListParentViewModel's qualified class name as a static string, with a static
 * field of that type that stays null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentViewModel;

public final class ParentViewModelClassRef {
    public static String className = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentViewModel";
    static DomeOrderListParentViewModel keepFieldType;
}
