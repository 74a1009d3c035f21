/*
 * Pairs a static SomeGoodsListBuildingViewModel field with className, a public string that names
 * the same class with its full package path.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel;

public final class SomeGoodsListBuildingViewModelNames {
    static SomeGoodsListBuildingViewModel keepFieldType;

    public static String className =
            "net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel";
}
