/*
 * Wraps the detail activity's finish as a no-argument callable for close callbacks.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CloseAction(receiver: Any) : FunctionReferenceImpl(0, receiver, SinsangTalkSearchResultDetailActivity::class.java, "finish", "finish()V", 0), Function0<Any?> {
    override fun invoke() = close()

    /**
     * The receiver must be that activity, or the cast throws.
     */
    fun close() = (this.receiver as SinsangTalkSearchResultDetailActivity).finish()
}
