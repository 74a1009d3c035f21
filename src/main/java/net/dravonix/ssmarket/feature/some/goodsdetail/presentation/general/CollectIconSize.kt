/*
 * Suspends while collecting the view model's state flow, passing each emitted state to an
 * IconSizeHandler for the activity.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlinx.coroutines.CoroutineScope

/**
 * 뷰모델의 상태 플로우 수집
 */
internal suspend fun CoroutineScope.collectIconSize(activity: SomeGoodsDetailActivity) {
    activity.viewModel.stateFlow.collect(IconSizeHandler(activity))
}
