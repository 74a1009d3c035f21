/*
 * Turns a list index into one lazy-row chip whose click passes that same option to the callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

public class ChipItemContent(
  private val options: List<FilterChip>,
  private val onChipClick: (FilterChip) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The index must lie within options, or the lookup throws.
    val option = options[index]
    BottomChip(
      text = option.label(),
      onClick = { onChipClick(option) },
    )
  }
}
