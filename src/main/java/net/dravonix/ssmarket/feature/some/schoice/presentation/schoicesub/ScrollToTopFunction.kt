/*
 * Delegates to the fragment's bound scrollToTop reference as a no-argument function.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

@Suppress("ktlint", "detekt")
internal class ScrollToTopFunction(
    private val receiver: SChoiceSubFragment
) : Function0<Unit> by receiver::scrollToTop
