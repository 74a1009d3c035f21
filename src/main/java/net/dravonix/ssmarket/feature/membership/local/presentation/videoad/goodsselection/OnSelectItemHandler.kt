/*
 * Exposes the view model's onSelectItem as a one-argument callback, forwarding each Long received
 * by invoke() to it unchanged.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class OnSelectItemHandler(
    private val receiver: DomeVideoAdGoodsSelectionViewModel
) : Function1<Long, Unit>,
    FunctionAdapter {

    override fun invoke(p1: Long) {
        receiver.onSelectItem(p1)
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::onSelectItem
}
