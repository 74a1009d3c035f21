/*
 * Snapshots the scope's constraints on each call: while start or end is empty the snapshot seeds
 * both, and later snapshots go to channel.read instead.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import app.network.ConstraintSetChannel

internal class TextFieldDecorationBoxDealiTextFieldDecorationBox4S9z5cLambdaInlinedConstraintLayoutClosure1x0x0x1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: ConstraintSetChannel,
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states are seeded, further constraint sets go to the channel
        if (start.value != null && end.value != null) {
            channel.read(rawConstraintSet)
            return
        }
        start.value = rawConstraintSet
        // Both states end up holding the same instance, and when only one of them was null the
        // other is overwritten too.
        end.value = start.value
    }
}
