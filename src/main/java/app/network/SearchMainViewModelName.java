/*
 * Pairs a public static string naming the SomeSearchMainViewModel class with a static field typed
 * to that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainViewModel;

public final class SearchMainViewModelName {

    public static String name = "net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainViewModel";

    static SomeSearchMainViewModel keepFieldType;
}
