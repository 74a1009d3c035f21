/*
 * Routes the filter reset button's callback to the activity's onResetFilterClick and adds no logic
 * of its own.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

// 필터 리셋 버튼 클릭 이벤트
internal class ResetFilterAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.onResetFilterClick()
    }
}
