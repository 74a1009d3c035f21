/*
 * Keeps the fully qualified class name of SomeGoodsListCategoryViewModel in a public static,
 * non-final string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.category.SomeGoodsListCategoryViewModel;

public final class CategoryViewModelNameConstant {
    /**
     * The literal repeats the import above, so moving or renaming the view model leaves this
     * string stale.
     */
    public static String name = "net.dravonix.ssmarket.feature.some.search.presentation.category.SomeGoodsListCategoryViewModel";

    static SomeGoodsListCategoryViewModel keepFieldType;
}
