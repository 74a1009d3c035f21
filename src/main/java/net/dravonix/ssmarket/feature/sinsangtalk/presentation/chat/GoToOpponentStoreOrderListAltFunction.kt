/*
 * Bound no-argument function for ChatActivity.goToStoreOrderListWithOpponentStore: invoke casts
 * the captured receiver and calls it, just as GoToOpponentStoreOrderListFunction does.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToOpponentStoreOrderListAltFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "goToStoreOrderListWithOpponentStore",
    "goToStoreOrderListWithOpponentStore()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        goToOpponentStoreOrderList()
    }

    fun goToOpponentStoreOrderList() {
        (receiver as ChatActivity).goToStoreOrderListWithOpponentStore()
    }
}
