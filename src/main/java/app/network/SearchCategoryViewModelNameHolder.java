/*
 * Keeps the fully qualified class name of SomeGoodsListSearchCategoryViewModel in a public static,
 * non-final string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryViewModel;

public final class SearchCategoryViewModelNameHolder {
    /**
     * The literal repeats the import above, so moving or renaming that view model leaves this
     * string stale.
     */
    public static String name = "net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryViewModel";

    static SomeGoodsListSearchCategoryViewModel keepFieldType;
}
