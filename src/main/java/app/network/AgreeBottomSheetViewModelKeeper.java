/*
 * Names the agree bottom sheet view model class both as a full class-name string and as the type
 * of a static field left unassigned here, so it stays null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet.DomeOrderListSoPlusAgreeBottomSheetViewModel;

public final class AgreeBottomSheetViewModelKeeper {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet.DomeOrderListSoPlusAgreeBottomSheetViewModel";

    static DomeOrderListSoPlusAgreeBottomSheetViewModel keepFieldType;
}
