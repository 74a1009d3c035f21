/*
 * Forwards a no-argument callback to the activity's refresh method and adds no logic of its own.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

// 새로고침 액션
internal class RefreshAction(
    val activity: SomeRecentOrderContainerActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.refresh()
    }
}
