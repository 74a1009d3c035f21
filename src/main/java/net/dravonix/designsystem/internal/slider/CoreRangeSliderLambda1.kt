/*
 * Wraps twelve captured slider values and state holders in a function object that takes a
 * MotionEvent and returns Boolean. The state holders are shared mutable objects, so anything
 * handleRangeSliderTouch writes to them remains visible on the next event.
 */
package net.dravonix.designsystem.internal.slider

import android.view.MotionEvent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// Touch handler of the range slider; forwards the motion event with the captured slider state.
class CoreRangeSliderLambda1(
    val onThumbRelease: (Float) -> Unit,
    val valueFrom: Float,
    val steps: Int,
    val valueTo: Float,
    val onValueChange: (Float, Float) -> Unit,
    val trackWidth: Float,
    val startThumbState: MutableState<Float>,
    val endThumbState: MutableState<Float>,
    val startValueState: MutableState<Float>,
    val endValueState: MutableState<Float>,
    val draggingState: MutableState<Float>,
    val dragOffsetState: MutableFloatState,
) : (MotionEvent) -> Boolean {
    /**
     * Arguments follow handleRangeSliderTouch's parameter order, with the event last. The Boolean
     * it returns is passed back unchanged.
     */
    override fun invoke(event: MotionEvent): Boolean =
        handleRangeSliderTouch(
            onThumbRelease,
            valueFrom,
            steps,
            valueTo,
            onValueChange,
            trackWidth,
            startThumbState,
            endThumbState,
            startValueState,
            endValueState,
            draggingState,
            dragOffsetState,
            event,
        )
}
