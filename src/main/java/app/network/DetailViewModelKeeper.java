/*
 * Names the detail view model class as a full-name string and uses it as the type of an unassigned
 * static field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

public final class DetailViewModelKeeper {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel";

    static DomeOrderDetailViewModel keepFieldType;
}
