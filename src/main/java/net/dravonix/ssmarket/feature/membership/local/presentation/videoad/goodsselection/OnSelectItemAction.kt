/*
 * Wraps the view model's onSelectItem as a (Long) -> Unit callback; the Long given to invoke() is
 * passed through unchanged.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class OnSelectItemAction(
    private val receiver: DomeVideoAdGoodsSelectionViewModel
) : Function1<Long, Unit>,
    FunctionAdapter {

    override fun invoke(p1: Long) {
        receiver.onSelectItem(p1)
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::onSelectItem
}
