/*
 * Keeps the detail-cut option selection view model's fully qualified name as a string, next to a
 * static field typed as that class. The string must be updated if the class is renamed or moved.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel;

public final class DetailCutOptionSelectionViewModelHolder {
    static DomeDetailCutOptionSelectionViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel";
}
