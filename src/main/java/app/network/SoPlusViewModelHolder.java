/*
 * Public mutable static with DomeOrderListSoPlusViewModel's qualified class name, plus a typed
 * static field never assigned here.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel;

public final class SoPlusViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel";
    static DomeOrderListSoPlusViewModel keepFieldType;
}
