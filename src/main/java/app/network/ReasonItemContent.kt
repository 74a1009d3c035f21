/*
 * Draws one row of a lazy reason list: the option at the given index becomes a radio button,
 * labelled and checked from that option, with a 14 dp spacer above and below it.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.VerticalSpacer

class ReasonItemContent(
  private val items: List<SurveyOption>,
  private val options: List<SurveyOption>,
  private val onIndexSelected: (Int) -> Unit,
  private val focusManager: FocusManager,
  private val focusRequesterState: MutableState<FocusRequester>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val item: SurveyOption = items[index]

    VerticalSpacer(height = 14.dp)

    RadioButton(
      text = item.label,
      isChecked = item.isSelected,
      onCheckedChange =
        remember(options, index, item, onIndexSelected, focusManager) {
          ItemFocusAction(index, options, item, onIndexSelected, focusManager, focusRequesterState)
        },
    )
    VerticalSpacer(height = 14.dp)
  }
}
