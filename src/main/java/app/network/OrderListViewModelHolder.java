/*
 * Stores the order-list-with-store view model's fully qualified class name as a public, mutable
 * string. It sits beside an unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel;

public final class OrderListViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore." +
            "some.SomeSinsangTalkOrderListWithDomeStoreViewModel";
    static SomeSinsangTalkOrderListWithDomeStoreViewModel keepFieldType;
}
