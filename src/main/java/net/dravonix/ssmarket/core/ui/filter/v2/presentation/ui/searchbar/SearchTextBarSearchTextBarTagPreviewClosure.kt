package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.searchbar

/**
 * 태그 미리보기에서 쓰는 빈 콜백
 */
internal object SearchTextBarSearchTextBarTagPreviewClosure : () -> Unit {
    /**
     * Does nothing, so a preview can pass a callback without reacting to any event.
     */
    override fun invoke() {}
}
