/*
 * Keeps DomeSinsangTalkOrderListWithSomeStoreViewModel's fully qualified name in a public static
 * string, beside a static field of that type left unassigned here.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel;

public final class DomeViewModelNameHolderC {

    public static String viewModelClassName =
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel";

    static DomeSinsangTalkOrderListWithSomeStoreViewModel keepFieldType;
}
