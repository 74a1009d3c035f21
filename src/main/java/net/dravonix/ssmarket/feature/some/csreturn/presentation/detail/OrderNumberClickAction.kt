package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeSupport

// Function reference to SomeCsReturnDetailActivity.onOrderNumberClick, routed through the activity's keyed dispatcher
internal class OrderNumberClickAction(
    private val activity: SomeCsReturnDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // The activity is passed as the only dispatch argument.
        val args = arrayOf<Any?>(activity)
        val firstKey = CommonGoodsItem3ColSimple4ComposeSupport.nextKey()
        val secondKey = CommonGoodsItem3ColSimple4ComposeSupport.nextKey()
        val thirdKey = CommonGoodsItem3ColSimple4ComposeSupport.nextKey()
        // The four keys are drawn in a fixed order. The fourth is drawn inline, after the three
        // locals, because Kotlin evaluates arguments left to right. Reordering these calls changes
        // which key lands in which slot.
        SomeCsReturnDetailActivity.dispatchCall(
            firstKey,
            args,
            CommonGoodsItem3ColSimple4ComposeSupport.nextKey(),
            thirdKey,
            -2101547598,
            secondKey,
            2101547601,
        )
    }
}
