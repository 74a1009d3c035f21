package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListViewModel;

/**
 * Holds a typed field and the class name so the view model class is referenced by name.
 */
public final class DomeAccountListViewModelRef {

    static DomeAccountListViewModel keepFieldType;

    // Class name of the view model, kept for lookup by name.
    public static String className = "net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListViewModel";
}
