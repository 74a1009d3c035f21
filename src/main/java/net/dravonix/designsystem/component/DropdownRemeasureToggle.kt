/*
 * Flipping the boolean state invalidates whoever reads it and forces a remeasure, while marking
 * the constraint set dirty makes that pass rebuild its constraints.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class DropdownRemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
