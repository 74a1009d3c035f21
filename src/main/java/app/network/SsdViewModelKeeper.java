/*
 * Refers to the SSD view model class by its full-name string and as the type of a static field
 * left null here.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

public final class SsdViewModelKeeper {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel";

    static DomeOrderDetailSSDViewModel keepFieldType;
}
