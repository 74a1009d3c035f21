/*
 * Pairs the goods selection view model's fully qualified name with a static field of that type.
 * The string must stay equal to the real class name.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel;

public final class GoodsSelectionViewModelNameHolder {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel";
    static DomeMembershipGoodsUpGoodsSelectionViewModel keepFieldType;
}
