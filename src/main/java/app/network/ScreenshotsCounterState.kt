/*
 * Holds two observable integer counters as Compose state, each starting at zero.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf

data class ScreenshotsCounterState(
  public val first: MutableState<Int> = mutableIntStateOf(0),
  public val second: MutableState<Int> = mutableIntStateOf(0),
)
