/*
 * Wraps the view model's refresh as a () -> Unit callback; every invoke() starts one refresh call
 * on the held view model.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class RefreshAction(
    private val receiver: DomeVideoAdGoodsSelectionViewModel
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.refresh()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::refresh
}
