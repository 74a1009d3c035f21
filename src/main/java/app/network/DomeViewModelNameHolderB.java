/*
 * Holds the fully qualified name of DomeSinsangTalkOrderListWithSomeStoreViewModel as a public
 * static string, next to a static field of that type that nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel;

public final class DomeViewModelNameHolderB {

    public static String viewModelClassName =
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel";

    static DomeSinsangTalkOrderListWithSomeStoreViewModel keepFieldType;
}
