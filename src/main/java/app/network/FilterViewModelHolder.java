/*
 * Holds the fully qualified name of FilterBottomSheetViewModel as a string, plus a static field
 * typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel;

public final class FilterViewModelHolder {
    public static String className = "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel";

    static FilterBottomSheetViewModel keepFieldType;
}
