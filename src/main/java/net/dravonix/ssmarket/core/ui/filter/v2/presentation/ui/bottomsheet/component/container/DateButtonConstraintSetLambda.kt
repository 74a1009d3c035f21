/*
 * Publishes the constraint set captured from a constraint layout scope. On the first run, while
 * either stored set is still null, both the start and end states receive the same snapshot. On
 * every later run the snapshot goes to the channel instead, and both states keep their values.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import x.ConstraintSetChannel

// compiler-synthesized
class DateButtonConstraintSetLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: ConstraintSetChannel,
) : Function0<Unit> {

    override operator fun invoke() {
        val rawConstraintSet = RawConstraintSet(this.scope.containerObject.clone())
        if (this.start.component1() == null || this.end.component1() == null) {
            this.start.value = rawConstraintSet
            this.end.value = rawConstraintSet
        } else {
            this.channel.onTransact(rawConstraintSet)
        }
    }
}
