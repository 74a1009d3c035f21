package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// Slider callback: passes the new start and end values on together with the captured state.
class PriceContainerLambda7(
    val onRangeClick: Function1<*, *>,
    val startOffset: MutableFloatState,
    val endOffset: MutableFloatState,
    val priceRange: MutableState<*>,
    val sliderValues: MutableState<*>
) : Function2<Float, Float, Unit> {
    /**
     * Both ends arrive in one call, so the start and end values are handled together rather than
     * one at a time.
     */
    override fun invoke(startValue: Float, endValue: Float) {
        onPriceSliderValueChange(onRangeClick, startOffset, endOffset, priceRange, sliderValues, startValue, endValue)
    }
}
