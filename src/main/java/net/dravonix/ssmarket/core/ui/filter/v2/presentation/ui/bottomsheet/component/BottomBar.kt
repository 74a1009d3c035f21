/*
 * Renders a horizontally scrolling bar of chips, one for each entry in the given list, each
 * showing its text followed by a filled x-circle icon. A click anywhere on a chip hands that chip
 * back through onBottomChipClick. The bar keeps no state of its own, so the caller decides what
 * happens next. A preview shows five sample chips inside the app theme.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip

import x.OptionList
import x.read
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.SimpleBottomChip

@Composable
internal fun BottomBar(
    optionList: OptionList<BottomChip>,
    modifier: Modifier = Modifier,
    onBottomChipClick: (BottomChip) -> Unit,
) {
  // The bar is fixed at 44dp tall with 6dp of vertical padding, so fillMaxHeight gives each chip
  // the remaining 32dp, and the 16dp icon fits inside it.
  LazyRow(
      modifier = modifier
          .background(DravonixColor.g10)
          .fillMaxWidth()
          .height(44.dp),
      contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // No key is passed, so items are tracked by position. All items share one content type, which
    // lets composed chips be reused at any position.
    items(
        optionList,
        contentType = { "selected option" }
    ) { bottomChip ->
      BottomChip(
          text = bottomChip.text,
          onChipClick = { onBottomChipClick(bottomChip) }
      )
    }
  }
}

@Composable
private fun BottomChip(text: String, modifier: Modifier = Modifier, onChipClick: () -> Unit) {
  // clip comes before rippleClickable so the ripple stays inside the 4dp rounded corners. padding
  // comes after it so the 4dp side inset is still part of the click and ripple area.
  Row(
      modifier = modifier
          .fillMaxHeight()
          .clip(RoundedCornerShape(4.dp))
          .rippleClickable(
              onClick = onChipClick
          )
          .padding(horizontal = 4.dp),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // maxLines = 1 keeps a long label from wrapping onto a second line inside the fixed-height
    // bar.
    DravonixText(
        text = text,
        style = DravonixFont.b2r14,
        color = DravonixColor.g100,
        maxLines = 1
    )
    HorizontalSpacer(width = 4.dp)
    // The icon has no click handler of its own, so a tap on it runs the whole chip's onChipClick.
    Icon(id = R.drawable.ic_x_circle_filled, size = 16.dp, tint = DravonixColor.g50)
  }
}

@Preview
@Composable
private fun BottomBarPreview() {
  AppTheme {
    // The empty trailing lambda means clicks do nothing in the preview.
    BottomBar(
        optionList = listOf(
            SimpleBottomChip(TabGroup.Type.Sort, 1L, "선택된 옵션1"),
            SimpleBottomChip(TabGroup.Type.Sort, 2L, "선택된 옵션1"),
            SimpleBottomChip(TabGroup.Type.Sort, 3L, "선택된 옵션1"),
            SimpleBottomChip(TabGroup.Type.Sort, 4L, "선택된 옵션1"),
            SimpleBottomChip(TabGroup.Type.Sort, 5L, "selcetedOption2"),
        ).read()
    ) {}
  }
}
