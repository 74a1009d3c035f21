package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListViewModel;

/**
 * Second holder for the same view model class name and field type.
 */
public final class DomeAccountListViewModelRefB {

    // Class name of the view model, kept for lookup by name.
    public static String className = "net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListViewModel";

    static DomeAccountListViewModel keepFieldType;
}
