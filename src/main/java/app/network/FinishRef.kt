/*
 * Calls finish() on the bound receiver when invoked; a receiver that is not a
 * SubscribeCompleteActivity throws ClassCastException at call time.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SubscribeCompleteActivity::class.java,
    "finish",
    "finish()V",
    0
), Function0<Unit> {

    fun finishActivity() {
        (this.receiver as SubscribeCompleteActivity).finish()
    }

    override fun invoke() {
        finishActivity()
    }
}
