/*
 * Zero-argument reference that finishes the UserInfoEditActivity it is bound to, usable wherever a
 * plain () -> Unit callback is expected.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UserInfoEditActivity::class.java, "finish", "finish()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        callFinish()
    }

    fun callFinish(): Unit {
        (receiver as UserInfoEditActivity).finish()
    }

}
