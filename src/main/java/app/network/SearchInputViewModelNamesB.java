package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel;

// Holds the view model's class name and keeps its type
public final class SearchInputViewModelNamesB {
    /**
     * Same name as in SearchInputViewModelNames; both must change together if the view model
     * moves.
     */
    static SomeIntegratedSearchInputDefaultViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel";
}
