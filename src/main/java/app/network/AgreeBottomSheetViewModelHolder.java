/*
 * Refers to the agree bottom sheet view model class twice: by its fully qualified name in a
 * string, and as the type of a static field that nothing here assigns, so it stays null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet.DomeOrderListSoPlusAgreeBottomSheetViewModel;

public final class AgreeBottomSheetViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet.DomeOrderListSoPlusAgreeBottomSheetViewModel";

    static DomeOrderListSoPlusAgreeBottomSheetViewModel keepFieldType;
}
