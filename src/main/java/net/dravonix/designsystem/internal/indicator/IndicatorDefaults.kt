package net.dravonix.designsystem.internal.indicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 인디케이터 기본 색상
 *
 */
@Suppress("UNUSED")
public object IndicatorDefaults {
    /**
     * 인디케이터 타입별 활성화 색상
     *
     * @param type 인디케이터 타입
     * @return Color
     */
    @Composable
    public fun activeColor(
        type: IndicatorType,
    ): Color {
        // This when covers every IndicatorType, so adding a type makes it fail to compile until a
        // branch is added here.
        return when (type) {
            IndicatorType.DOTS -> DravonixColor.primary01
            IndicatorType.DOTS_WHITE -> DravonixColor.primary04
        }
    }

    /**
     * 인디케이터 타입별 비활성화 색상
     *
     * @param type 인디케이터 타입
     * @return Color
     */
    @Composable
    public fun inactiveColor(
        type: IndicatorType,
    ): Color {
        // These must be kept paired with activeColor for the same type.
        return when (type) {
            IndicatorType.DOTS -> DravonixColor.g30
            IndicatorType.DOTS_WHITE -> DravonixColor.w50
        }
    }
}
