package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

// Flips the state flag and marks the inline constraint set dirty so the layout is measured again.
internal class ToggleStateAction(
    private val paymentPlanEditState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    /**
     * Setting knownDirty makes the inline constraint set be rebuilt on the next measure instead of
     * reusing the cached one.
     */
    public override operator fun invoke() {
        paymentPlanEditState.value = !paymentPlanEditState.value
        constraintSet.knownDirty = true
    }
}
