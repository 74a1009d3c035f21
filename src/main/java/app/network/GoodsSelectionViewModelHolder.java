/*
 * Keeps the goods selection view model's fully qualified name as a string, beside a static field
 * typed as that class. Renaming or moving the class requires updating the string to match.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel;

public final class GoodsSelectionViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel";
    static DomeMembershipGoodsUpGoodsSelectionViewModel keepFieldType;
}
