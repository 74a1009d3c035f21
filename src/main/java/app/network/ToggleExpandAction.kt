/*
 * Flips the boolean state, then sets knownDirty so the inline constraint set is rebuilt for the
 * new value; invoke just calls toggle.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleExpandAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {
    fun toggle() {
        state.value = !state.value
        dsl.knownDirty = true
    }

    override fun invoke() {
        toggle()
    }
}
