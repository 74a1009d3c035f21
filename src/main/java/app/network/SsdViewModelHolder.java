/*
 * Names the SSD view model class as a full-name string and types a static field with it; nothing
 * here assigns that field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

public final class SsdViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel";

    static DomeOrderDetailSSDViewModel keepFieldType;
}
