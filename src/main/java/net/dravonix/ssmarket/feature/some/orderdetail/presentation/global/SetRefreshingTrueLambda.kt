package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

/**
 * 새로고침 중 상태를 true로 설정하는 Lambda
 */
internal class SetRefreshingTrueLambda(
    private val viewModel: SomeGlobalOrderDetailViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Marks a refresh as started. The result lambdas set this back to false.
        viewModel.isRefreshing = true
    }
}
