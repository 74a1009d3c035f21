/*
 * Turns a no-argument call into a request for the activity to show its filter bottom sheet.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

// 필터 바텀시트 표시 액션
internal class FilterBottomSheetAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.showFilterBottomSheet()
    }
}
