/*
 * Adapts the activity's remove-icon click handler into a () -> Unit callback; invoking it simply
 * calls onClickRemoveIcon on the held activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class ClickRemoveIconAction(
    private val receiver: DomeVideoAdGoodsSelectionActivity
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.onClickRemoveIcon()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::onClickRemoveIcon
}
