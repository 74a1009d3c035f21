package net.dravonix.ssmarket.core.ui.compose.component.container

import x.Fq
import x.RY

/** Places the measured children through the measurer. */
class CommonComposeContainerClosure2x1(
    private val measurer: RY,
    private val measurables: List<*>,
) : (Fq.b) -> Unit {

    /**
     * Placement is delegated entirely; the measurer must have measured these same measurables
     * first.
     */
    override fun invoke(placementScope: Fq.b) {
        measurer.read(placementScope, measurables)
    }
}
