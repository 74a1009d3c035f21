/*
 * Empty no-argument callback for previews; invoking it has no effect.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

/**
 * 프리뷰용 빈 콜백
 * */
internal object FilterbarFilterBarPreviewClosure : () -> Unit {
    override fun invoke() {}
}
