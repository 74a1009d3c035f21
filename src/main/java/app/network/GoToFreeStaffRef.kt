/*
 * Reference to goToFreeStaff on a SubscribeCompleteActivity; the receiver is stored untyped and
 * cast only when invoke() runs, so a wrong type fails late.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToFreeStaffRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SubscribeCompleteActivity::class.java,
    "goToFreeStaff",
    "goToFreeStaff()V",
    0
), Function0<Unit> {

    fun goToFreeStaff() {
        (this.receiver as SubscribeCompleteActivity).goToFreeStaff()
    }

    override fun invoke() {
        goToFreeStaff()
    }
}
