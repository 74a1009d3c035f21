/*
 * Exposes the activity's launchRecentInput as a zero-argument callback, so a search entry point
 * can open the recent-input screen.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchNavigationReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionActivity::class.java, "launchRecentInput", "launchRecentInput()V", 0), Function0<Any?> {
    /**
     * The cast runs on every call, so the receiver must be the selection activity.
     */
    fun goToSearch() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionActivity).launchRecentInput()
    }

    override fun invoke() {
        goToSearch()
    }
}
