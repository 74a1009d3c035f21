package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

/**
 * DateButton 내부에서 사용하는, 아무 동작도 하지 않는 문자열 핸들러
 */
internal object RangeYearAndMonthContainerDateButtonClosure1x2x1 : (String) -> Unit {
    /**
     * Ignores every value, including an empty string, so calling it never changes state.
     */
    override fun invoke(value: String) {
    }
}
