/*
 * Wraps the activity's filter-reset handler as a no-argument function object, so it can be passed
 * wherever a () -> Unit callback is expected.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class ClickFilterResetAction(
    private val receiver: DomeVideoAdGoodsSelectionActivity
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.onClickFilterReset()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::onClickFilterReset
}
