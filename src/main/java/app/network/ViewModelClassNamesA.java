/*
 * Holds the view model's qualified class name in a non-final public static string, alongside a
 * package-private static field of that class type.
 */
package app.network;

public final class ViewModelClassNamesA {
    public static java.lang.String viewModelClassName = "net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel";

    static net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel keepFieldType;
}
