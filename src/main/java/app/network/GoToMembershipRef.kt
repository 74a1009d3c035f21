/*
 * No-argument callback that runs goToMembership() on its receiver; the cast to
 * SubscribeCompleteActivity happens on each invoke(), so a mismatched receiver fails then.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToMembershipRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SubscribeCompleteActivity::class.java,
    "goToMembership",
    "goToMembership()V",
    0
), Function0<Unit> {

    fun goToMembership() {
        (this.receiver as SubscribeCompleteActivity).goToMembership()
    }

    override fun invoke() {
        goToMembership()
    }
}
