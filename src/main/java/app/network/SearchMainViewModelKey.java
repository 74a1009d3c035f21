/*
 * Holds the fully qualified class name of SomeSearchMainViewModel as a string, with a static field
 * of that type beside it.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainViewModel;

public final class SearchMainViewModelKey {

    public static String name = "net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainViewModel";

    static SomeSearchMainViewModel keepFieldType;
}
