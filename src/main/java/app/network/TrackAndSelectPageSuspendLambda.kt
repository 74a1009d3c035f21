/*
 * Records a page view on the rank fragment when one exists, then moves the view pager to the page
 * the tab state assigns to the id, even when rankFragment is null.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class TrackAndSelectPageSuspendLambda(
    private val fragment: SomeHomeFragment,
    private val position: Int,
    private val title: String,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.rankFragment?.trackPage(
            position = position,
            title = title
        )

        fragment.binding.viewPager.setCurrentItem(
            fragment.viewModel.tabState.positionOf(id)
        )
    }
}
