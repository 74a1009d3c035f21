/*
 * Plays the gesture-threshold-activate haptic whenever it is called. The Offset it receives is
 * ignored, so every call gives the same feedback whatever the position.
 */
package app.network

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class GestureThresholdHapticAction(
    private val feedback: HapticFeedback,
) : (Offset) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") offset: Offset) {
        feedback.performHapticFeedback(HapticFeedbackType.GestureThresholdActivate)
    }
}
