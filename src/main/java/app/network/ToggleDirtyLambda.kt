package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Flips a Boolean state and marks the DSL constraint set as dirty so that
 * the layout is measured again.
 */
class ToggleDirtyLambda(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        val state = toggleState
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
