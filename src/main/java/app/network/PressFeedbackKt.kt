package app.network

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

/**
 * 눌림 피드백 추가
 *
 * @param source 눌린 상호작용 방출할 MutableInteractionSource
 * @param pressPosition 눌림 이펙트가 발생할 지점
 */
suspend fun emitPressFeedback(
    source: MutableInteractionSource,
    pressPosition: Offset,
) {
    // Release must carry the same Press instance so the indication can pair and end that press.
    val press = PressInteraction.Press(pressPosition)
    source.tryEmit(press)
    // Holds the pressed state for 200 ms so the ripple is visible before release.
    delay(200L)
    source.tryEmit(PressInteraction.Release(press))
}
