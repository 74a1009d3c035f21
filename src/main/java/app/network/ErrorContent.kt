/*
 * Draws an error message centred in the enclosing Box: an info icon, a 16dp gap, a centred text
 * line, then a 30dp gap.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun BoxScope.ErrorCompose(
  errorTitle: String = "",
) {
  // Alignment.Start has no visible effect here because both children call
  // align(CenterHorizontally) themselves.
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = Modifier
          .align(Alignment.Center)
  ) {
    Icon(
      id = R.drawable.ic_info_filled,
      size = 24.dp,
      modifier =
      Modifier.align(Alignment.CenterHorizontally),
      tint = DravonixColor.g50
    )

    VerticalSpacer(height = 16.dp)

    // With the default empty errorTitle, only the icon and the spacing are drawn.
    DravonixText(
      modifier = Modifier
            .align(Alignment.CenterHorizontally),
      text = errorTitle,
      color = DravonixColor.g60,
      style = DravonixFont.b2r14,
      textAlign = TextAlign.Center
    )

    // The whole column, including this trailing gap, is centred in the box. The gap therefore
    // lifts the icon and text 15dp above the true centre.
    VerticalSpacer(height = 30.dp)
  }
}
