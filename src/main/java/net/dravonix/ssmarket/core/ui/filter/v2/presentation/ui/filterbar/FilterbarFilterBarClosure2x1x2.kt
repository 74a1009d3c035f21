package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

/**
 * 아무 동작도 하지 않는 기본 클릭 콜백
 * */
internal object FilterbarFilterBarClosure2x1x2 : () -> Unit {
    /**
     * Click callback that ignores the click.
     */
    override fun invoke() {}
}
