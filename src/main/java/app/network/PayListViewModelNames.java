/*
 * Pairs a package-private static field typed as SomePayListViewModel with a public static string
 * holding that class's full name.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListViewModel;

public final class PayListViewModelNames {
    static SomePayListViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListViewModel";
}
