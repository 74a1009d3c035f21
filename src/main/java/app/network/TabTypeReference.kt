/*
 * Makes the view model's asInterface(TabType) callable as a (DomeStoreOrderListUiState.TabType) ->
 * Unit bound to one receiver.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

/**
 * The $TabType in the signature string marks TabType as a nested class of
 * DomeStoreOrderListUiState.
 */
internal class TabTypeReference(rece : Object) : FunctionReferenceImpl(1, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "asInterface", "asInterface(Lnet/dravonix/ssmarket/core/ui/storeorderlist/dome/DomeStoreOrderListUiState\$TabType;)V", 0), (DomeStoreOrderListUiState.TabType) -> Unit {

    override fun invoke(p1: DomeStoreOrderListUiState.TabType): Unit = tabType(p1)

    /**
     * Forwards the tab value unchanged, and the cast throws if the receiver is another type.
     */
    fun tabType(p: DomeStoreOrderListUiState.TabType): Unit = (receiver as DomeSinsangTalkChattableOrderListViewModel).asInterface(p)

}
