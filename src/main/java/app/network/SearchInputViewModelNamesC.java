package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel;

// Holds the view model's class name and keeps its type
public final class SearchInputViewModelNamesC {
    /**
     * Must match the fully qualified name of SomeIntegratedSearchInputViewModel exactly.
     */
    static SomeIntegratedSearchInputViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel";
}
