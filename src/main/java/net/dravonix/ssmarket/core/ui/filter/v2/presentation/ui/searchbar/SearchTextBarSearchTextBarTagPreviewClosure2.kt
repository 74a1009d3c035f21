package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.searchbar

/**
 * 태그 미리보기에서 쓰는 빈 콜백
 */
internal object SearchTextBarSearchTextBarTagPreviewClosure2 : () -> Unit {
    /**
     * Same no-op as the other preview closure, kept as a separate object so two distinct callbacks
     * can be supplied.
     */
    override fun invoke() {}
}
