/*
 * Binds SomeHomeFragment.goToCart to a receiver as a no-argument function; each call casts the
 * receiver, so any other receiver type throws ClassCastException.
 */
package app.network

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToCartReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    SomeHomeFragment::class.java,
    "goToCart",
    "goToCart()V",
    0
), Function0<Unit> {
    override operator fun invoke() {
        (receiver as SomeHomeFragment).goToCart()
    }
}
