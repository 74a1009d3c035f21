/*
 * Keeps the fully qualified name of SomeRecentOrderContainerViewModel as a mutable public static
 * string, alongside a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerViewModel;

public final class RecentOrderViewModelRegistry {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerViewModel";
    static SomeRecentOrderContainerViewModel keepFieldType;
}
