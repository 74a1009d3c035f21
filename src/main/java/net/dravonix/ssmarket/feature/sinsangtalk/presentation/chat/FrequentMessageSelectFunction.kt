/*
 * Bound one-argument function for ChatActivity.onFrequentlyUsedMessageSelected. invoke hands the
 * selected index to select, which packs the activity and the index into an argument array and
 * routes them through ChatActivity.dispatch along with four asBinder() values.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import com.google.firebase.messaging.asBinder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FrequentMessageSelectFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    1,
    activity,
    ChatActivity::class.java,
    "onFrequentlyUsedMessageSelected",
    "onFrequentlyUsedMessageSelected(I)V",
    0,
),
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        select(p1)
    }

    fun select(index: Int) {
        val args = arrayOf<Any?>(receiver as ChatActivity, index)
        val first = asBinder()
        val second = asBinder()
        val third = asBinder()
        // The three stored values and a fourth inline call fill the token slots in the order
        // first, fourth, second, third.
        ChatActivity.dispatch(args, -843765602, 843765617, first, asBinder(), second, third)
    }
}
