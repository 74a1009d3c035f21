/*
 * Renders a list of strings, captured at construction, as bulleted Sh3r16 text in G80 colour, for
 * use as content inside a Column.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts

internal class InventoryInfoItemsContent(
  private val `$items`: List<String>,
) {
  @Composable
  operator fun invoke(
    columnScope: ColumnScope,
  ) {
    // Padding is chained: first 16dp on both sides, then 4dp above and 16dp below the list.
    BulletedTexts(
      textItems = `$items`,
      style = DravonixFont.Sh3r16,
      color = DravonixColor.G80,
      modifier = Modifier.padding(horizontal = 16.dp).padding(top = 4.dp, bottom = 16.dp),
      spacerHeight = 8.dp,
      bulletHorizontalSpace = 4.dp,
      verticalSpace = 8.dp,
    )
  }
}
