/*
 * Holds DomeRankMetricBottomSheetViewModel's qualified name as a public string, so the class is
 * referenced both by name and through an unassigned static field.
 */
package app.network;

import net.dravonix.ssmarket.block.dome.rankmetric.presentation.DomeRankMetricBottomSheetViewModel;

public final class DomeRankMetricViewModelHolder {
    public static String className = "net.dravonix.ssmarket.block.dome.rankmetric.presentation.DomeRankMetricBottomSheetViewModel";
    static DomeRankMetricBottomSheetViewModel keepFieldType;
}
