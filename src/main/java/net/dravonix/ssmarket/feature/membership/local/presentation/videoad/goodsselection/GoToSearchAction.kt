/*
 * Wraps the activity's goToSearch navigation as a plain no-argument callback, forwarding every
 * invoke() to that method unchanged.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class GoToSearchAction(
    private val receiver: DomeVideoAdGoodsSelectionActivity
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.goToSearch()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::goToSearch
}
