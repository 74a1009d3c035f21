/*
 * Function object that computes a list item key by handing both arguments to previewItemKey.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

class LoggingLazyColumnLambda1 : Function2<Int, LoggingLazyColumnPreviewUiModel, Any> {
    override operator fun invoke(p1: Int, p2: LoggingLazyColumnPreviewUiModel): Any = previewItemKey(p1, p2)
}
