/*
 * Holds the fully qualified class name of DomeDetailCutHomeViewModel as a string, beside a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel;

public final class DetailCutHomeViewModelKeys {
    static DomeDetailCutHomeViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel";
}
