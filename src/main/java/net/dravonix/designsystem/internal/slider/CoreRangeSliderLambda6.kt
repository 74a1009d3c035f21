/*
 * A stateless callback whose every call passes start and end to defaultOnRangeChangeFinished.
 */
package net.dravonix.designsystem.internal.slider

class CoreRangeSliderLambda6 : (Float, Float) -> Unit {
    override fun invoke(start: Float, end: Float) {
        defaultOnRangeChangeFinished(start, end)
    }
}
