/*
 * Exposes goToGuide() of the bound SubscribeCompleteActivity as a Function0; invoke() delegates
 * through the cast, which throws for any other receiver.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToGuideRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SubscribeCompleteActivity::class.java,
    "goToGuide",
    "goToGuide()V",
    0
), Function0<Unit> {

    fun goToGuide() {
        (this.receiver as SubscribeCompleteActivity).goToGuide()
    }

    override fun invoke() {
        goToGuide()
    }
}
