/*
 * Holds the fully qualified name of DomeOrderListParentViewModel in a mutable static string, next
 * to a static field of that type left at null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentViewModel;

public final class ParentViewModelClassName {
    public static String className = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentViewModel";
    static DomeOrderListParentViewModel keepFieldType;
}
