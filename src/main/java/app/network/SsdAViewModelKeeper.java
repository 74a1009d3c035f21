/*
 * Refers to the SSD A view model class as a full-name string and as the type of a static field
 * left null here.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel;

public final class SsdAViewModelKeeper {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel";

    static DomeOrderDetailSSDAViewModel keepFieldType;
}
