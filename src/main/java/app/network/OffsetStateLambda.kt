/*
 * Maps a float state to a vertical-only integer offset for a density-based offset lambda, reading
 * the state only when invoked.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

public class OffsetStateLambda(
  private val offsetState: State<Float>,
) : Function1<Density, IntOffset> {

  /**
   * toInt truncates toward zero: 12.9 becomes 12 and -3.7 becomes -3.
   */
  override operator fun invoke(density: Density): IntOffset =
          IntOffset(
          x = 0,
          y = offsetState.value.toInt(),
  )
}
