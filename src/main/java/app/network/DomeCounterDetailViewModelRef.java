/*
 * Keeps a package-private static field typed as DomeCounterDetailViewModel and a public static
 * string holding that class's fully qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailViewModel;

public final class DomeCounterDetailViewModelRef {
    static DomeCounterDetailViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailViewModel";
}
