/*
 * Holds the fully qualified name of SomeSinsangTalkOrderListWithDomeStoreViewModel as a public
 * static string, next to a static field of that type that nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel;

public final class DomeViewModelNameHolderA {

    public static String viewModelClassName =
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel";

    static SomeSinsangTalkOrderListWithDomeStoreViewModel keepFieldType;
}
