/*
 * Exposes the view model's refresh method as a plain no-argument callback, forwarding each
 * invoke() straight to refresh.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class RefreshCallback(
    private val receiver: DomeVideoAdGoodsSelectionViewModel
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.refresh()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::refresh
}
