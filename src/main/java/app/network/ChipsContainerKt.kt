/*
 * Renders a titled block of chips. A full-width padded column shows the title, then a 20 dp gap,
 * then a wrapping container that spaces rows by 8 dp and items by 12 dp.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ChipsContainer(
  title: String,
  items: ImmutableList<FilterItem>,
  modifier: Modifier = Modifier,
  onItemClick: (FilterItem) -> Unit
) {
  // The caller's modifier comes first, so any size or padding it carries wraps outside the 16 dp
  // horizontal and 20 dp vertical padding added here.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(
        horizontal = 16.dp,
        vertical = 20.dp
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    DravonixText(
      title,
      DravonixFont.sh3sb16,
      color = DravonixColor.g100
    )
    VerticalSpacer(20.dp)
    // The chips are built by ChipsContainerContent from items and onItemClick, so a click reaches
    // the caller only through the handler passed there.
    ComposeContainer(
      modifier = Modifier.fillMaxWidth(),
      verticalSpacing = 8.dp,
      horizontalSpacing = 12.dp,
      content = ChipsContainerContent(
        items,
        onItemClick
      )
    )
  }
}
