/*
 * Renders one row of a lazy account list by looking up the account at the row index. It passes the
 * account's holder, number and bank name, a dispatched text and two bank flags to
 * AccountItemCompose. It then draws an inset divider under the row. A click reports the row index
 * through onItemClick.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

class ListItemRowContent(
  private val items: List<DomeAccount>,
  private val onItemClick: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    Column {
      val userName = item.accountHolder
      val number = item.accountNumber
      val label = item.bankName
      val formatArgs = arrayOf<Any?>(item.bankIconUrl)
      // Three tokens are drawn here and a fourth inline below, and they reach dispatch in a
      // different order from the one they were drawn in.
      val token = SomeHistoryTokenHolder.nextToken()
      val token1 = SomeHistoryTokenHolder.nextToken()
      val token2 = SomeHistoryTokenHolder.nextToken()
      // Builds the displayed text from the item's format argument.
      val formattedText = AppUtils.dispatch(
        token1,
        405710093,
        -405710093,
        formatArgs,
        SomeHistoryTokenHolder.nextToken(),
        token2,
        token
      ) as String
      val selected = item.isSettlementBank
      val connected = item.isDomeBank
      // Keyed on onItemClick and index, so the same click wrapper is reused across recompositions
      // until either one changes.
      val onClick = remember(onItemClick, index) { IndexCallback(onItemClick, index) as () -> Unit }
      AccountItemCompose(
        userName,
        number,
        label,
        formattedText,
        selected,
        connected,
        onClick
      )
    }
    // Emitted after the Column rather than inside it, so every row, the last one included, ends
    // with a divider.
    HorizontalDivider(
      DravonixColor.G20,
      Modifier.padding(horizontal = 16.dp),
      1.dp
    )
  }
}
