/*
 * Renders one reservation group in Compose: a header row with the title and a remaining-quantity
 * number, then the group's entries. When items is empty it shows a notice-style ErrorCase;
 * otherwise it shows one ReservationFormContent per item, each followed by an 8dp spacer. Each
 * item's callbacks are built from its id and name and passed to the caller's onReserveClick,
 * onSelect and onDelete.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun GroupItemCompose(
  items: List<ReservationItem>,
  title: String,
  count: Int,
  onReserveClick: (Long, String) -> Unit,
  onSelect: (Long) -> Unit,
  onDelete: (Long, Long) -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    VerticalSpacer(height = 16.dp)
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      DravonixText(title, DravonixFont.sh2sb18, color = DravonixColor.g100)
      Row(verticalAlignment = Alignment.CenterVertically) {
        // The label is fixed text for remaining quantity rather than a string resource, and the
        // number next to it is the count argument as passed, not the size of items.
        DravonixText("잔여수량", DravonixFont.b4sb12, color = DravonixColor.g60)
        HorizontalSpacer(4.dp)
        DravonixText(count.toString(), DravonixFont.sh3sb16, color = DravonixColor.g100)
      }
    }
    VerticalSpacer(height = 16.dp)

    if (items.isEmpty()) {
      ErrorCase(
        stringResource(StringIds.loc_text_711),
        ErrorCaseState.NOTICE,
        Modifier
          .fillMaxSize()
          .padding(top = 72.dp),
      )
    } else {
      items.forEachIndexed { index, info ->
        val onMakeReservation = remember(info) { { onReserveClick(info.id, info.name) } }
        val onSelectItem = remember(info) { { onSelect(info.id) } }
        // onDelete receives info.id as both of its arguments.
        val onDeleteItem = remember(info) { { onDelete(info.id, info.id) } }
        ReservationFormContent(
          name = info.name,
          code = info.code,
          index = index,
          isAvailable = info.isAvailable,
          isFavorite = info.isFavorite,
          detail = info.detail,
          memo = info.memo,
          onMakeReservation = onMakeReservation,
          onSelect = onSelectItem,
          onDelete = onDeleteItem,
        )
        VerticalSpacer(8.dp)
      }
    }
  }
}
