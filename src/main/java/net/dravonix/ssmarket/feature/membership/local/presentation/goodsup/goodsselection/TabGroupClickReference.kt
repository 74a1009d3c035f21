/*
 * Wraps the activity's bindFilterGroup as a one-argument callback, so a click on a filter tab
 * group passes that group to the activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TabGroupClickReference(
    receiver: Any
) : FunctionReferenceImpl(1, receiver, DomeMembershipGoodsUpGoodsSelectionActivity::class.java, "bindFilterGroup", "bindFilterGroup(Lnet/dravonix/ssmarket/core/ui/filter/v2/presentation/model/TabGroup;)V", 0), Function1<FilterGroup, Any?> {
    override fun invoke(p1: FilterGroup) {
        onClickTabGroup(p1)
    }

    /**
     * The group is forwarded unchanged, and the receiver must be the selection activity or the
     * cast fails.
     */
    fun onClickTabGroup(tabGroup: FilterGroup) {
        (receiver as DomeMembershipGoodsUpGoodsSelectionActivity).bindFilterGroup(tabGroup)
    }
}
