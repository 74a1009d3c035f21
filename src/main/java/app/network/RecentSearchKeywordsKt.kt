/*
 * Lays out recent search keywords as a horizontally scrolling row of removable chips; callers fill
 * the row through a LazyListScope lambda holding RecentSearchKeywordChip items.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.chipOutlineSmall01

@Composable
fun RecentSearchKeywordChipRow(
  modifier: Modifier = Modifier,
  content: LazyListScope.() -> Unit,
) {
  // Padding of 16dp keeps the first and last chips off the screen edges, while spacedBy puts 4dp
  // only between chips.
  LazyRow(
    modifier = modifier,
    contentPadding = PaddingValues(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    content = content,
  )
}

@Composable
fun RecentSearchKeywordChip(
  modifier: Modifier = Modifier,
  text: String = "",
  onClick: () -> Unit = {},
  onRemove: () -> Unit = {},
) {
  // Tapping the chip body calls onClick; only the trailing icon calls onRemove.
  chipOutlineSmall01(
    text = text,
    onClick = onClick,
    modifier = modifier,
    endIconRes = R.drawable.ic_x_s,
    onTrailingClick = onRemove,
  )
}
