/*
 * Captures an enabled flag, a modifier and a click callback, and forwards them with the Composer
 * and flags to buildingContainerLambda11 on every invocation.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BuildingContainerLambda11(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Does no work of its own; the whole result comes from the callee.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda11(enabled, modifier, onClick, changed, defaults, composer, changedFlags)
    }
}
