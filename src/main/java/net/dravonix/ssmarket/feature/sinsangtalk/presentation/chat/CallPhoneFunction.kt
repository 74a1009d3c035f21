/*
 * Wraps ChatActivity.onCallPhone as a bound no-argument function: invoke casts the captured
 * receiver to ChatActivity and calls that method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CallPhoneFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "onCallPhone",
    "onCallPhone()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        callPhone()
    }

    fun callPhone() {
        (receiver as ChatActivity).onCallPhone()
    }
}
