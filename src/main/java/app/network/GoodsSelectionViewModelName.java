/*
 * Holds the view model's fully qualified name as a mutable static string, next to a static field
 * declared with that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionViewModel;

public final class GoodsSelectionViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionViewModel";

    static DomeDetailCutGoodsSelectionViewModel keepFieldType;
}
