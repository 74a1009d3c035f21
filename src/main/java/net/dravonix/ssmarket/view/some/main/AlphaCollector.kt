/*
 * A suspending callback that, once invoked, keeps collecting the activity view model's alpha
 * values and darkens the action bar by each one, ignoring the scope argument.
 */
package net.dravonix.ssmarket.view.some.main

import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperHomeSome
import x.bmU

internal class AlphaCollector(private val activity: SomeMainActivity) : suspend (bmU) -> Unit {
    suspend fun collect() {
        // The cast throws ClassCastException unless the activity's actionBarHelper is an
        // ActionBarHelperHomeSome, and each alpha is converted to Float first.
        activity.viewModel.alpha.collect { alpha ->
            (activity.actionBarHelper as ActionBarHelperHomeSome).changeDarkByAlpha(alpha.toFloat())
        }
    }

    override suspend fun invoke(scope: bmU) {
        collect()
    }
}
