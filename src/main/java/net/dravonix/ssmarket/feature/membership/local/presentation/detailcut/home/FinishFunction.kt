/*
 * Wraps the activity's finish call as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

class FinishFunction(private val activity: DomeDetailCutHomeActivity) : Function0<Unit> {
    override fun invoke() = activity.finish()
}
