/*
 * Function object that calls the fragment's scrollToTop each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

internal class ScrollToTopFunction(
    private val fragment: SChoiceMainFragment
) : (() -> Unit) {
    override operator fun invoke(): Unit = scrollToTop()

    fun scrollToTop() = fragment.scrollToTop()
}
