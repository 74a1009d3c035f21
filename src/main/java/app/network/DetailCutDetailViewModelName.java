/*
 * Holds the fully qualified name of DetailCutDetailViewModel as a string, plus a static field of
 * that type that is left null.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailViewModel;

public final class DetailCutDetailViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailViewModel";
    static DetailCutDetailViewModel keepFieldType = null;
}
