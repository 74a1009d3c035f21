package net.dravonix.ssmarket.core.ui.storestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.chipOutlineSmall01

/** One choice of the store style (category, age): a small outline chip, checked when chosen. */
@Composable
fun CheckChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
) {
    chipOutlineSmall01(
        text = label,
        onClick = onClick,
        modifier = modifier,
        selected = checked,
        enabled = enabled,
        checked = checked,
        fillWidth = false,
    )
}

/** The chips of one store-style section, wrapped onto as many rows as they need. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckChipsFlowRow(
    modifier: Modifier = Modifier,
    content: @Composable FlowRowScope.() -> Unit,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}
