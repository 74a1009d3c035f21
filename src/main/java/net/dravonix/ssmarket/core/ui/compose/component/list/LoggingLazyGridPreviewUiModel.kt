/*
 * Preview grid item: a numeric id plus the title each cell displays.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

internal data class LoggingLazyGridPreviewUiModel(
    val id: Long,
    val title: String,
)
