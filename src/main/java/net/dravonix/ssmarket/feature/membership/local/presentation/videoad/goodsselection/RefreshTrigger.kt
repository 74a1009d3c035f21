/*
 * Adapts the view model's refresh into a () -> Unit function object; calling invoke() simply runs
 * refresh once on it.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class RefreshTrigger(
    private val receiver: DomeVideoAdGoodsSelectionViewModel
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.refresh()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::refresh
}
