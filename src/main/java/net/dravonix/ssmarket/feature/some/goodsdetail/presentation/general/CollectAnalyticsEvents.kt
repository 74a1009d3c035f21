/*
 * Suspends while collecting the view model's event flow, handing each event to a new
 * AnalyticsEventCollector bound to the activity.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlinx.coroutines.CoroutineScope

/**
 * 뷰모델의 이벤트 플로우 수집
 */
internal suspend fun CoroutineScope.collectAnalyticsEvents(activity: SomeGoodsDetailActivity) {
    activity.viewModel.eventFlow.collect(AnalyticsEventCollector(activity))
}
