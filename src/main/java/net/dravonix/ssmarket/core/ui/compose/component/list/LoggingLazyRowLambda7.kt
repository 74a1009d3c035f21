/*
 * Stateless wrapper that forwards an Int and a preview model to previewRowItem.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

internal class LoggingLazyRowLambda7 : Function2<Int, LoggingLazyRowPreviewUiModel, Unit> {
    override fun invoke(p1: Int, p2: LoggingLazyRowPreviewUiModel) {
        previewRowItem(p1, p2)
    }
}
