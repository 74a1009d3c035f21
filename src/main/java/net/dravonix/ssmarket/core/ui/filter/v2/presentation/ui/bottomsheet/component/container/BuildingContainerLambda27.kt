/*
 * Binds an enabled flag, a modifier and a callback that accepts a nullable BuildingOption, and
 * forwards them with the Composer to buildingContainerLambda27.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption

/**
 * onSelect takes BuildingOption?, so its type allows null to be passed through it.
 */
class BuildingContainerLambda27(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val onSelect: (BuildingOption?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda27(enabled, modifier, onSelect, changed, defaults, composer, changedFlags)
    }
}
