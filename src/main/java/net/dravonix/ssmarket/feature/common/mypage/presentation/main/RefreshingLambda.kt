/*
 * Suspending callback that only sets the view model's refreshing flag to true.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main

internal class RefreshingLambda(private val model: MyPageViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.setRefreshing(true)
    }
}
