/*
 * Supplies three CheckChip samples for a FlowRow: a default one, a checked one and a disabled one,
 * all with the same label.
 */
package net.dravonix.ssmarket.core.ui.storestyle

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

/**
 * Every click handler is empty, so no chip changes its state.
 */
val checkChipsLambda: @Composable FlowRowScope.() -> Unit = {
    CheckChip(
        onClick = {},
        label = "여성의류",
    )
    CheckChip(
        onClick = {},
        label = "여성의류",
        checked = true,
    )
    CheckChip(
        onClick = {},
        label = "여성의류",
        enabled = false,
    )
}
