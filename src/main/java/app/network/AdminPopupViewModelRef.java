/*
 * Holds AdminPopupBottomSheetViewModel's fully qualified name as a string, plus a static field of
 * that type that nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.popupbanner.presentation.AdminPopupBottomSheetViewModel;

public final class AdminPopupViewModelRef {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.popupbanner.presentation.AdminPopupBottomSheetViewModel";
    static AdminPopupBottomSheetViewModel keepFieldType;
}
