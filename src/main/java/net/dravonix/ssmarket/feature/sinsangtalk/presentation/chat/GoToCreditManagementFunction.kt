/*
 * Bound no-argument function for ChatActivity.goToCreditManagement that does not call the method
 * directly. It wraps the activity in an argument array and forwards it to ChatActivity.dispatch
 * with two fixed integers and four DispatchSeed.value results, imported here as asBinder.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.DispatchSeed.value as asBinder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToCreditManagementFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "goToCreditManagement",
    "goToCreditManagement()V",
    0,
),
    Function0<Any?> {
    override fun invoke() {
        goToCreditManagement()
    }

    fun goToCreditManagement() {
        val args = arrayOf<Any?>(receiver as ChatActivity)
        val first = asBinder()
        val second = asBinder()
        val third = asBinder()
        ChatActivity.dispatch(args, 245966914, -245966904, first, asBinder(), second, third)
    }
}
