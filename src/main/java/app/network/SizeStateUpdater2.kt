/*
 * Copies the measured layout height into the given widthState whenever it is invoked as a layout
 * callback.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeStateUpdater2(
  private val widthState: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {

  override fun invoke(layoutCoordinates: LayoutCoordinates) {
    widthState.value = layoutCoordinates.size.height
  }
}
