package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListViewModel;

// Keeps the view model class and its name for lookup by class name.
public final class CsReturnListViewModelKeepHolder {

    /**
     * The field's type pins the class so it stays present; className must match that class's full
     * name exactly, or lookup by name fails.
     */
    static SomeCsReturnListViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListViewModel";
}
