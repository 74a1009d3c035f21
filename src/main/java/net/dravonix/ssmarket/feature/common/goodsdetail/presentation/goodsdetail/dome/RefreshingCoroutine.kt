/*
 * Suspend function object that switches the given view model into its refreshing state when
 * invoked.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

/**
 * 새로고침 상태로 전환
 */
internal class RefreshingCoroutine(
	private val viewModel: DomeGoodsDetailViewModel
) : suspend () -> Unit {

	override suspend fun invoke() {
		viewModel.setRefreshing(true)
	}
}
