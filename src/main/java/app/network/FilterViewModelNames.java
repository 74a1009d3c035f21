/*
 * Pairs the FilterBottomSheetViewModel class name string with a static field of that type; the
 * string is public and not final.
 */
package app.network;

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel;

public final class FilterViewModelNames {
    public static String className = "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel";

    static FilterBottomSheetViewModel keepFieldType;
}
