/*
 * Keeps DomeRankMetricBottomSheetViewModel's qualified name in a public string, and keeps a static
 * field typed to that class that is never assigned.
 */
package app.network;

import net.dravonix.ssmarket.block.dome.rankmetric.presentation.DomeRankMetricBottomSheetViewModel;

public final class DomeRankMetricViewModelRef {
    public static String className = "net.dravonix.ssmarket.block.dome.rankmetric.presentation.DomeRankMetricBottomSheetViewModel";
    static DomeRankMetricBottomSheetViewModel keepFieldType;
}
