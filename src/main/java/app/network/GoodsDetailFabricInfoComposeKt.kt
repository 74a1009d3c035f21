/*
 * Shows a panel of four labeled rows, each listing three option texts and highlighting at most one
 * of them according to a numeric code. The public composable turns each Long argument into an
 * index in that row's option list and passes the title, options and index to the private Item.
 * Item draws the title and options in one row with a divider beneath it. Any code outside a row's
 * mapping becomes -1, which highlights nothing, so the all-0L defaults draw every option
 * unhighlighted.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun GoodsDetailFabricInfoCompose(
  value1: Long = 0L,
  value2: Long = 0L,
  value3: Long = 0L,
  value4: Long = 0L
) {
  // Background comes before padding in the chain, so the color also fills the 16dp horizontal
  // padding.
  Column(
    modifier = Modifier
      .background(DravonixColor.primary04)
      .padding(horizontal = 16.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // 제목
    Row(
      modifier = Modifier.height(52.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      DravonixText(
        text = stringResource(R.string.loc_text_2107),
        style = DravonixFont.sh3sb16,
        color = DravonixColor.g100
      )
    }

    // Divider under the title, before the first row.
    HorizontalDivider(color = DravonixColor.g100)

    // The first three rows map codes in reverse order, 3→0, 2→1 and 1→2. For example, value1 = 2L
    // highlights the middle option.
    Item(
      title = stringResource(R.string.loc_text_775),
      items = persistentListOf<String>().addAll(arrayOf(stringResource(R.string.loc_text_1931),stringResource(R.string.loc_text_1118),stringResource(R.string.loc_text_774)).asList()),
      selectedIndex = when(value1){
        3L ->{
          0
        }
        2L ->{
          1
        }
        1L ->{
          2
        }
        else ->{
          -1
        }
      }
    )

    Item(
      title = stringResource(R.string.loc_text_1184),
      items = persistentListOf<String>().addAll(arrayOf(stringResource(R.string.loc_text_1946),stringResource(R.string.loc_text_1118),stringResource(R.string.loc_text_2358)).asList()),
      selectedIndex = when(value2){
        3L ->{
          0
        }
        2L ->{
          1
        }
        1L ->{
          2
        }
        else ->{
          -1
        }
      }
    )

    Item(
      title = stringResource(R.string.loc_text_1840),
      items = persistentListOf<String>().addAll(arrayOf(stringResource(R.string.loc_text_1946),stringResource(R.string.loc_text_1118),stringResource(R.string.loc_text_2523)).asList()),
      selectedIndex = when(value3){
        3L ->{
          0
        }
        2L ->{
          1
        }
        1L ->{
          2
        }
        else ->{
          -1
        }
      }
    )


    // This row uses a different mapping, 1→0, 2→1 and 4→2. Here value4 = 3L gives -1 and nothing
    // is highlighted, while 3L selects index 0 in the other rows.
    Item(
      title = stringResource(R.string.loc_text_1887),
      items = persistentListOf<String>().addAll(arrayOf(stringResource(R.string.loc_text_2358),stringResource(R.string.loc_text_1946),stringResource(R.string.loc_text_518)).asList()),
      selectedIndex = when(value4){
        1L ->{
          0
        }
        2L ->{
          1
        }
        4L ->{
          2
        }
        else ->{
          -1
        }
      }
    )
    // Bottom space after the last row's divider.
    VerticalSpacer(28.dp)
  }
}

/**
 * The default selectedIndex of 0 highlights the first option when a caller leaves it out; every
 * call in this file passes an index.
 */
@Composable
private fun Item(
  title: String,
  items: ImmutableList<String>,
  selectedIndex: Int = 0
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // 아이템들
    Row(
      modifier = Modifier.fillMaxWidth().height(52.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      HorizontalSpacer(width = 12.dp)
      // The fixed 88dp title width gives each row the same 12 + 88 + 12 dp lead-in, so the first
      // option starts at the same x in every row.
      DravonixText(
        text = title,
        style = DravonixFont.b2sb14,
        color = DravonixColor.g100,
        modifier = Modifier.width(88.dp)
      )
      HorizontalSpacer(width = 12.dp)
      // An option is drawn in g100 only when its index equals selectedIndex, and in g60 otherwise,
      // so -1 leaves all options dimmed. A 24dp spacer follows every option, including the last.
      items.forEachIndexed { index, item ->
        DravonixText(
          text = item,
          style = DravonixFont.b3r13,
          color = if (selectedIndex == index) DravonixColor.g100 else DravonixColor.g60
        )
        HorizontalSpacer(width = 24.dp)
      }
    }
    // Each row ends with its own lighter divider.
    HorizontalDivider(color = DravonixColor.g20) // 밑줄
  }
}
