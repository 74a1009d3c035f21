/*
 * Records the detail view model class twice: as its full name in a string and as the type of an
 * unassigned static field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

public final class DetailViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel";

    static DomeOrderDetailViewModel keepFieldType;
}
