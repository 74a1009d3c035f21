/*
 * Holds the history view model's qualified name as a mutable static string, next to a static field
 * of that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryViewModel;

public final class HistoryViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryViewModel";

    static DomeDetailCutHistoryViewModel keepFieldType;
}
