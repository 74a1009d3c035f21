/*
 * Keeps a package-private static field typed DomeMonthSelectorBottomSheetViewModel, never assigned
 * here, plus that class's fully qualified name as a mutable public string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.monthselector.DomeMonthSelectorBottomSheetViewModel;

public final class MonthSelectorHolder {
    static DomeMonthSelectorBottomSheetViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.settlement.presentation.main.monthselector.DomeMonthSelectorBottomSheetViewModel";
}
