/*
 * Exposes the activity's fetch method as a () -> Unit callback; each invoke() triggers one fetch
 * on the held activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class FetchAction(
    private val receiver: DomeVideoAdGoodsSelectionActivity
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.fetch()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::fetch
}
