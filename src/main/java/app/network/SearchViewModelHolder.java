/*
 * Holds the search view model's fully qualified class name next to a static field of that same
 * class type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchViewModel;

public final class SearchViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchViewModel";
    static SomeLensSearchViewModel keepFieldType;
}
