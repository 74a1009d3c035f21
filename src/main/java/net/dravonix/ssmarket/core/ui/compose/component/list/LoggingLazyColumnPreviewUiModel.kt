/*
 * Preview row data: an id plus the title each row displays.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

internal data class LoggingLazyColumnPreviewUiModel(
    val id: Long,
    val title: String,
)
