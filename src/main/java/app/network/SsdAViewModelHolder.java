/*
 * Names the SSD A view model class in a full-name string and types a static field with it; nothing
 * here assigns the field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel;

public final class SsdAViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel";

    static DomeOrderDetailSSDAViewModel keepFieldType;
}
