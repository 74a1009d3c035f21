/*
 * Lets OrderChatFragment.goToChat be passed as a (DomeStoreOrderListItemUiModel) -> Unit callback
 * bound to one fragment, and each call forwards the item unchanged.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

internal class GoToChatReference(rece : Object) : FunctionReferenceImpl(1, rece, OrderChatFragment::class.java, "goToChat", "goToChat(Lnet/dravonix/ssmarket/core/ui/storeorderlist/dome/uimodel/DomeStoreOrderListItemUiModel;)V", 0), (DomeStoreOrderListItemUiModel) -> Unit {

    override fun invoke(p1: DomeStoreOrderListItemUiModel): Unit = goToChat(p1)

    /**
     * Throws ClassCastException if the bound receiver is not an OrderChatFragment.
     */
    fun goToChat(p: DomeStoreOrderListItemUiModel){
        (receiver as OrderChatFragment).goToChat(p)
    }

}
