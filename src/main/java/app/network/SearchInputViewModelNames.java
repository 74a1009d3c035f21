package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel;

// Holds the view model's class name and keeps its type
public final class SearchInputViewModelNames {
    /**
     * Must stay equal to the fully qualified name of the imported view model, since the name is
     * held as text.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel";
    static SomeIntegratedSearchInputDefaultViewModel keepFieldType;
}
