/*
 * Grid item content that adds an empty vertical gap. The Float is read as dp, so 8f gives an 8.dp
 * spacer.
 */
package app.network

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun gridSpacerItem(spacing: Float): @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(spacing.dp))
}
