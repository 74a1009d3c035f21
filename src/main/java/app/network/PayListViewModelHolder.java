/*
 * Keeps the view model's fully qualified class name as a mutable public static string beside a
 * package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListViewModel;

public final class PayListViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListViewModel";

    static SomePayListViewModel keepFieldType;
}
