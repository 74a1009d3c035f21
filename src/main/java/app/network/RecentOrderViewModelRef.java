/*
 * Holds the fully qualified name of SomeRecentOrderStoreViewModel as a string, beside a static
 * field declared with that class type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel;

public final class RecentOrderViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel";
    static SomeRecentOrderStoreViewModel keepFieldType;
}
