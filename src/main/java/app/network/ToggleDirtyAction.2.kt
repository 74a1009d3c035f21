package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Serves as a no-argument callback that flips a boolean state, which notifies its readers, and
 * marks the inline constraint set as known dirty.
 */
class ToggleDirtyAction(
    private val dirtyState: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        toggle()
    }

    fun toggle() {
        dirtyState.value = !dirtyState.value
        dsl.knownDirty = true
    }
}
