/*
 * Bound no-argument function that casts its captured receiver to ChatActivity and calls
 * goToFrequentlyUsedMessageManager, identical in behaviour to
 * GoToFrequentMessageManagerAltFunction.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToFrequentMessageManagerFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "goToFrequentlyUsedMessageManager",
    "goToFrequentlyUsedMessageManager()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        goToFrequentMessageManager()
    }

    fun goToFrequentMessageManager() {
        (receiver as ChatActivity).goToFrequentlyUsedMessageManager()
    }
}
