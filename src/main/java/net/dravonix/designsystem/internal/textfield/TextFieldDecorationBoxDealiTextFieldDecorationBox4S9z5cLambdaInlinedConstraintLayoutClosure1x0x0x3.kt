/*
 * Callback that forces the constraint layout to work again: each call flips the Boolean, true to
 * false or back, and flags the constraint set as dirty.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class TextFieldDecorationBoxDealiTextFieldDecorationBox4S9z5cLambdaInlinedConstraintLayoutClosure1x0x0x3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        // The toggle above invalidates the measure block, which reads this state.
        constraintSet.knownDirty = true
    }
}
