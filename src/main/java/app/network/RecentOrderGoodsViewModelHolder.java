/*
 * Holds the view model's fully qualified class name in a public mutable static string, plus a
 * static field declared with that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel;

public final class RecentOrderGoodsViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel";
    static SomeRecentOrderGoodsViewModel keepFieldType;
}
