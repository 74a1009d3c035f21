/*
 * Plays the gesture-end haptic on the given HapticFeedback each time it is called with no
 * arguments.
 */
package app.network

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class GestureEndHapticAction(
  private val feedback: HapticFeedback,
) : () -> Unit {
  override fun invoke() = feedback.performHapticFeedback(HapticFeedbackType.GestureEnd)
}
