/*
 * Pairs a tab's text with a flag saying whether to show a badge.
 */
package net.dravonix.designsystem.component

data class Tab(
    val text: String,
    val isShowBadge: Boolean,
)
