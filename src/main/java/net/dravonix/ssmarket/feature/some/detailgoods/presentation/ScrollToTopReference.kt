/*
 * A bound, zero-argument reference to the fragment's scrollToTop that can be used wherever a () ->
 * Unit callback is expected.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScrollToTopReference(receiver: Any) : FunctionReferenceImpl(
    0, receiver, SomeHomePageDetailsFragment::class.java,
    "scrollToTop", "scrollToTop()V", 0
), () -> Unit {
    /**
     * Casts the stored receiver back to the fragment. A receiver of any other type throws
     * ClassCastException.
     */
    fun scrollToTop() {
        (receiver as SomeHomePageDetailsFragment).scrollToTop()
    }

    override fun invoke() {
        scrollToTop()
    }
}
