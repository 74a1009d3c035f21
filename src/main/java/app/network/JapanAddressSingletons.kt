/*
 * Holds three fixed lazy list item bodies: a notice block, a spaced divider and a two-part guide
 * text. The lambdas are properties of an object, so each is created once and every caller shares
 * that same instance. Strings come from resources at composition time, so they follow the current
 * locale.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

internal object JapanAddressSingletons {
  /**
   * Shows a single-entry Notice inset 16dp on each side.
   */
  val noticeItem: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    Notice(listOf(stringResource(StringIds.loc_text_2153)), modifier)
  }

  /**
   * The divider sits between 24dp of space above it and 16dp below it, in colour G10.
   */
  val dividerItem: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(24.dp)
    HorizontalDivider(DravonixColor.G10)
    VerticalSpacer(16.dp)
  }

  /**
   * Draws a semibold 12 heading and then a regular 12 body, separated by 8dp. Both are in G70 with
   * the same 16dp side padding.
   */
  val guideItem: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    DravonixText(
        stringResource(StringIds.loc_ggurumi_25),
        DravonixFont.B4sb12,
        modifier,
        DravonixColor.G70,
    )
    VerticalSpacer(8.dp)
    val highlight = stringResource(StringIds.loc_ggurumi_26)
    val text = stringResource(StringIds.loc_ggurumi_27, highlight)
    // The highlighted part inside the formatted text is shown in bold.
    val annotatedText = AnnotatedString.Builder().apply {
      // The highlight string is passed as the format argument for text, so it appears as a
      // substring of the appended text.
      append(text)
      addStyle(SpanStyle(fontWeight = FontWeight.Bold), highlight)
    }.toAnnotatedString()
    val textModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    DravonixText(
        annotatedText,
        DravonixFont.B4r12,
        textModifier,
        DravonixColor.G70,
    )
  }
}
