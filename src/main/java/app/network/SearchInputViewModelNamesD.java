package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel;

// Holds the view model's class name and keeps its type
public final class SearchInputViewModelNamesD {
    /**
     * Duplicates the name in SearchInputViewModelNamesC; keep both strings in sync.
     */
    static SomeIntegratedSearchInputViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel";
}
