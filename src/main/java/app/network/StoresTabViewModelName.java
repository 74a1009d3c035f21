/*
 * Holds the fully qualified name of SomeIntegratedSearchResultStoresTabViewModel as a string, next
 * to a static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel;

public final class StoresTabViewModelName {
    /**
     * The string must match the class's fully qualified name exactly; moving or renaming the class
     * without editing it leaves the two out of step.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel";

    static SomeIntegratedSearchResultStoresTabViewModel keepFieldType;
}
