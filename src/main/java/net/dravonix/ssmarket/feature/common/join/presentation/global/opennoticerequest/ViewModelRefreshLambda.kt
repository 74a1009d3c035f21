/*
 * Suspending action that sets the view model's isRefreshing flag to true, which LoadNoticesLambda
 * and LoadNoticePagesLambda reset to false.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

internal class ViewModelRefreshLambda(
    private val viewModel: ServiceOpenNoticeRequestViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.isRefreshing = true
    }
}
