/*
 * A stateless callback whose every call passes start and end to defaultOnRangeChange.
 */
package net.dravonix.designsystem.internal.slider

class CoreRangeSliderLambda5 : (Float, Float) -> Unit {
    override fun invoke(start: Float, end: Float) {
        defaultOnRangeChange(start, end)
    }
}
