/*
 * Carries DomeOrderListViewModel's fully qualified name in a static string and a static field of
 * that type left null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel;

public final class ViewModelClassNameAlt {
    public static String className = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel";
    static DomeOrderListViewModel keepFieldType;
}
