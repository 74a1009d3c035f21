/*
 * Suspend action that moves the page's list straight to its first item, without animation, and
 * does not use the trigger's contents.
 */
package app.network

internal class ScrollToTopAction(
    private val fragment: SomeAgencyListPageFragment
) : suspend (ScrollTrigger) -> Unit {
    override suspend fun invoke(trigger: ScrollTrigger) {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
