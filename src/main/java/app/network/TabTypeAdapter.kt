/*
 * Turns a tab selection into a view model call: the callback takes a
 * DomeStoreOrderListUiState.TabType and passes it to the view model's asInterface; the signature
 * string writes the nested type with $, as JVM binary names do.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

// 탭 선택 (TabType)
internal class TabTypeAdapter(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "asInterface", "asInterface(Lnet/dravonix/ssmarket/core/ui/storeorderlist/dome/DomeStoreOrderListUiState\$TabType;)V", 0),
    (DomeStoreOrderListUiState.TabType) -> Any? {
    fun selectTab(type: DomeStoreOrderListUiState.TabType) { (receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel).asInterface(type) }
    override fun invoke(p: DomeStoreOrderListUiState.TabType) { selectTab(p) }
}
