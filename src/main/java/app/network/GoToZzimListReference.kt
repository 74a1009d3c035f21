/*
 * Binds SomeHomeFragment.goToZzimList to a receiver as a no-argument function; each call casts the
 * receiver, so any other receiver type throws ClassCastException.
 */
package app.network

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToZzimListReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SomeHomeFragment::class.java,
    "goToZzimList",
    "goToZzimList()V",
    0
), Function0<Unit> {
    override operator fun invoke() {
        (receiver as SomeHomeFragment).goToZzimList()
    }
}
