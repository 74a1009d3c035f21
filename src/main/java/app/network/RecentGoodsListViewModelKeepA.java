package app.network;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListViewModel;

/**
 * Holds the view model's class name as a key; the typed field keeps the class referenced.
 */
public final class RecentGoodsListViewModelKeepA {
    /**
     * The string must match the view model's fully qualified name exactly, or lookups by this key
     * fail.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListViewModel";

    /**
     * Unused at run time; the typed field only keeps a reference to the view model class.
     */
    static SomeRecentGoodsListViewModel keepFieldType;
}
