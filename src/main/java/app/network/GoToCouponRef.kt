/*
 * Turns the bound receiver into a no-argument callback: invoke() casts it to
 * SubscribeCompleteActivity and runs goToCoupon(), failing for any other type.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToCouponRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SubscribeCompleteActivity::class.java,
    "goToCoupon",
    "goToCoupon()V",
    0
), Function0<Unit> {

    fun goToCoupon() {
        (this.receiver as SubscribeCompleteActivity).goToCoupon()
    }

    override fun invoke() {
        goToCoupon()
    }
}
