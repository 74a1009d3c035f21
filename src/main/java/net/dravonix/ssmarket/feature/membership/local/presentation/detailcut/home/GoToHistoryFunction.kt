/*
 * Wraps the activity's goToHistory call as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

class GoToHistoryFunction(private val activity: DomeDetailCutHomeActivity) : Function0<Unit> {
    override fun invoke() = activity.goToHistory()
}
