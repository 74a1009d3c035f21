/*
 * Exposes the fragment's scrollToTop as a no-argument callback value.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

internal class ScrollToTopRef(receiver: SChoiceSubFragment) : () -> Unit {
	private val receiver = receiver

	override fun invoke() {
		scroll()
	}

	fun scroll() = receiver.scrollToTop()
}
