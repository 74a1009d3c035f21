/*
 * Captures the scope's current constraints as a RawConstraintSet. While either start or end is
 * still null, the call stores that set in both states. Once both hold a value, each new set goes
 * to the channel instead.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import channel.ConstraintSetChannel

class DateButtonLayoutClick(private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val channel: ConstraintSetChannel) : () -> Unit {
    override fun invoke() {
        with(scope) {
            val constraintSet = RawConstraintSet(containerObject.clone())

            if (start.value != null && end.value != null) {
                channel.onTransact(constraintSet)
            } else {
                start.value = constraintSet
                // After this line, end holds the very same set object as start.
                end.value = start.value
            }
        }
    }
}
