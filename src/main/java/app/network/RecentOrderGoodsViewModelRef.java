/*
 * Refers to the recent-goods view model twice: by name through a public static string, and by type
 * through a static field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel;

public final class RecentOrderGoodsViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel";
    static SomeRecentOrderGoodsViewModel keepFieldType;
}
