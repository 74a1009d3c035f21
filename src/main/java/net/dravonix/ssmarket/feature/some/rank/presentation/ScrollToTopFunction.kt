/*
 * Bound reference to TopBarScrollDelegate.scrollToTop on the given receiver, callable as a
 * no-argument function.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import app.network.TopBarScrollDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScrollToTopFunction(receiver: Any) : FunctionReferenceImpl(0, receiver, TopBarScrollDelegate::class.java, "scrollToTop", "scrollToTop()V", 0), () -> Unit {
    /**
     * The receiver is cast on each call, so a receiver of another type throws ClassCastException.
     */
    override fun invoke() {
        (receiver as TopBarScrollDelegate).scrollToTop()
    }
}
