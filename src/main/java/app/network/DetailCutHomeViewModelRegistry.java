/*
 * Keeps DomeDetailCutHomeViewModel's fully qualified name as a public string, next to an
 * unassigned static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel;

public final class DetailCutHomeViewModelRegistry {
    static DomeDetailCutHomeViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel";
}
