/*
 * Binds OrderChatFragment.onBottomButtonClick to one receiver so it can be handed around as a
 * (DomeStoreOrderListItemUiModel) -> Unit callback, and invoke passes the item straight through.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

internal class BottomButtonClickReference(rece : Object) : FunctionReferenceImpl(1, rece, OrderChatFragment::class.java, "onBottomButtonClick", "onBottomButtonClick(Lnet/dravonix/ssmarket/core/ui/storeorderlist/dome/uimodel/DomeStoreOrderListItemUiModel;)V", 0), (DomeStoreOrderListItemUiModel) -> Unit {

    override fun invoke(p1: DomeStoreOrderListItemUiModel): Unit = bottomButtonClick(p1)

    /**
     * The receiver must be an OrderChatFragment or the cast throws.
     */
    fun bottomButtonClick(p: DomeStoreOrderListItemUiModel){
        (receiver as OrderChatFragment).onBottomButtonClick(p)
    }

}
