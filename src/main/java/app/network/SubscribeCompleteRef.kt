/*
 * Binds a SomeMbsSubscribeCompleteViewModel and exposes its asInterface() as a no-argument
 * callback; invoke() goes through subscribeComplete(), whose cast throws ClassCastException for a
 * receiver of another type.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel

internal class SubscribeCompleteRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SomeMbsSubscribeCompleteViewModel::class.java,
    "asInterface",
    "asInterface()V",
    0
), Function0<Unit> {

    fun subscribeComplete() {
        (this.receiver as SomeMbsSubscribeCompleteViewModel).asInterface()
    }

    override fun invoke() {
        subscribeComplete()
    }
}
