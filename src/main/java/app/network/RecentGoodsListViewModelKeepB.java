package app.network;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListViewModel;

/**
 * Holds the view model's class name as a key; the typed field keeps the class referenced.
 */
public final class RecentGoodsListViewModelKeepB {
    /**
     * Same key string as KeepA; both must change together if the class is renamed or moved.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListViewModel";

    /**
     * Only keeps the view model class referenced through its type.
     */
    static SomeRecentGoodsListViewModel keepFieldType;
}
