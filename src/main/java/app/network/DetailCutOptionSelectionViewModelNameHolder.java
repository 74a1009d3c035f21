/*
 * Same pairing as the other detail-cut view model holder: a string class name and a static field
 * of that type. The string has to stay equal to the real class name.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel;

public final class DetailCutOptionSelectionViewModelNameHolder {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel";
    static DomeDetailCutOptionSelectionViewModel keepFieldType;
}
