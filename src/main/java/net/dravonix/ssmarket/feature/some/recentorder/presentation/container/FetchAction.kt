/*
 * Forwards a no-argument callback to the activity's fetch method and adds no logic of its own.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

// 데이터 조회 액션
internal class FetchAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.fetch()
    }
}
