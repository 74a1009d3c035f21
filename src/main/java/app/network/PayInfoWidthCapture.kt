/*
 * Layout callback that copies the measured width, in pixels, into a shared MutableIntState, so
 * composables that read it recompose when the width changes.
 */
package app.network

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * 측정된 너비를 상태에 저장
 */
class PayInfoWidthCapture(
    private val widthState: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        widthState.intValue = coordinates.size.width
    }
}
