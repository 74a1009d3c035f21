/*
 * Adapts the activity's goToChat into a callback that takes an order-list item UI model, so it can
 * be passed wherever a function value is expected; each call casts the stored receiver to the
 * activity and forwards the item unchanged.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

// 채팅 (goToChat)
internal class GoToChatAdapter(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeSinsangTalkOrderListWithSomeStoreActivity::class.java, "goToChat", "goToChat(Lnet/dravonix/ssmarket/core/ui/storeorderlist/dome/uimodel/DomeStoreOrderListItemUiModel;)V", 0),
    (DomeStoreOrderListItemUiModel) -> Any? {
    fun goToChat(model: DomeStoreOrderListItemUiModel) { (receiver as DomeSinsangTalkOrderListWithSomeStoreActivity).goToChat(model) }
    override fun invoke(p: DomeStoreOrderListItemUiModel) { goToChat(p) }
}
