/*
 * Turns the activity's tab-group click handler into a one-argument callback, passing the TabGroup
 * given to invoke() unchanged to onClickTabGroup.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class ClickTabGroupAction(
    private val receiver: DomeVideoAdGoodsSelectionActivity
) : Function1<TabGroup, Unit>,
    FunctionAdapter {

    override fun invoke(p1: TabGroup) {
        receiver.onClickTabGroup(p1)
    }

    /**
     * Returns the bound method reference, so the adapter reports which activity method it forwards
     * to.
     */
    override fun getFunctionDelegate(): KFunction<*> = receiver::onClickTabGroup
}
