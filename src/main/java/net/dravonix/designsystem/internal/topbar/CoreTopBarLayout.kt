/*
 * Lays out a fixed-height top bar: a full-width row painted with the given brush holds leading
 * content in a weighted row, then an optional trailing row. The caller's modifier goes on the
 * outer Box, not on the painted row.
 */
package net.dravonix.designsystem.internal.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Height of the painted row; the 16dp and 20dp horizontal padding is applied inside it.
 */
val TOP_BAR_HEIGHT = 56.dp

@Composable
fun CoreTopBarLayout(
    brush: Brush,
    modifier: Modifier = Modifier,
    leadingActions: (@Composable RowScope.() -> Unit)?,
    trailingActions: (@Composable RowScope.() -> Unit)?
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(TOP_BAR_HEIGHT)
                .background(brush)
                .padding(start = 16.dp, end = 20.dp),
            horizontalArrangement = if (trailingActions != null) {
                Arrangement.spacedBy(20.dp)
            } else {
                Arrangement.Start
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                leadingActions?.invoke(this)
            }
            trailingActions?.let {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Runs in this inner Row's scope, so trailing items sit 20dp apart.
                    it()
                }
            }
        }
    }
}
