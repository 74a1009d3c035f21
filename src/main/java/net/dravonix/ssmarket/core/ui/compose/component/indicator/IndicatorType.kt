package net.dravonix.ssmarket.core.ui.compose.component.indicator

/**
 * 인디케이터 타입 Sealed Class
 */
sealed class IndicatorType {
    /**
     * 일반 인디케이터
     */
    object General : IndicatorType()

    /**
     * 물방울 형태의 인디케이터
     */
    object WaterDrop : IndicatorType()
}
