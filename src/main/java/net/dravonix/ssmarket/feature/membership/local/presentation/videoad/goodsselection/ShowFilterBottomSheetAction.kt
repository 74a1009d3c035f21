/*
 * Adapts the activity's showFilterBottomSheet into a () -> Unit callback, so a caller can open the
 * filter sheet through a plain function type.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

internal class ShowFilterBottomSheetAction(
    private val receiver: DomeVideoAdGoodsSelectionActivity
) : Function0<Unit>,
    FunctionAdapter {

    override fun invoke() {
        receiver.showFilterBottomSheet()
    }

    override fun getFunctionDelegate(): KFunction<*> = receiver::showFilterBottomSheet
}
