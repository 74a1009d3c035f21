/*
 * Moves the home fragment's view pager to the page that the tab state maps the given id to.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class SelectPageSuspendLambda(
    private val fragment: SomeHomeFragment,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.viewPager.setCurrentItem(
            fragment.viewModel.tabState.positionOf(id)
        )
    }
}
