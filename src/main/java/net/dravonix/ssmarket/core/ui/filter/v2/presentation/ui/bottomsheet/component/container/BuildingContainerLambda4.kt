/*
 * Captures one index and forwards it, with the Composer and change flags, to
 * buildingContainerLambda4.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

class BuildingContainerLambda4(
    private val index: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        buildingContainerLambda4(index, composer, changedFlags)
    }
}
