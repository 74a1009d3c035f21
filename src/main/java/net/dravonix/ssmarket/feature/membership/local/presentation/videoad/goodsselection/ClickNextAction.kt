/*
 * Wraps the view model's next-step handler as a no-argument callback; each invoke() forwards
 * straight to onClickNext and keeps no state of its own.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class ClickNextAction(
    private val receiver: DomeVideoAdGoodsSelectionViewModel
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.onClickNext()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::onClickNext
}
