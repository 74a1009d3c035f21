/*
 * Flips a boolean state on each call and sets knownDirty on the inline DSL constraint set, marking
 * it for the next layout.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : Function0<Unit> {

    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
