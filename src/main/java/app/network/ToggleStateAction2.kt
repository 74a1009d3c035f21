/*
 * Invoking it, or calling toggle, negates the boolean state and marks the inline constraint set
 * dirty so its constraints are recomputed.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction2(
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
