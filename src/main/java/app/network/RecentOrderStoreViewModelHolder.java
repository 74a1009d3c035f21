/*
 * Names the recent-stores view model in a public mutable static string and references its type
 * through a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel;

public final class RecentOrderStoreViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel";
    static SomeRecentOrderStoreViewModel keepFieldType;
}
