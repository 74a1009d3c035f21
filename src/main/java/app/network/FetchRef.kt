/*
 * Bound reference to the activity's fetch. callFetch reaches it through the static accessFetch
 * helper rather than calling it on the receiver directly.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UserInfoEditActivity::class.java, "fetch", "fetch()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        callFetch()
    }

    fun callFetch(): Unit {
        UserInfoEditActivity.accessFetch(receiver as UserInfoEditActivity)
    }

}
