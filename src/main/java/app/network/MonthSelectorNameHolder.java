/*
 * Mirrors MonthSelectorHolder: a static DomeMonthSelectorBottomSheetViewModel field with no
 * assignment here and a public string naming that class in full.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.monthselector.DomeMonthSelectorBottomSheetViewModel;

public final class MonthSelectorNameHolder {
    static DomeMonthSelectorBottomSheetViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.settlement.presentation.main.monthselector.DomeMonthSelectorBottomSheetViewModel";
}
