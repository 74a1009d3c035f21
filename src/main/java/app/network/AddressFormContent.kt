/*
 * Builds a lazy list item holding one address text field with a numeric keyboard and a Search IME
 * action, followed by a 20dp spacer. The value, error flags and supporting text are read from
 * settings each time the item composes. Edits go to onAddressChange. The field's click handler
 * clears focus and then reports settings.inputValue through onValueChange.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Returns the composable lambda instead of drawing directly, so a caller can pass it to a lazy
 * list as an item body.
 */
fun addressFormContent(
  settings: JapanHiraganaInputSettings,
  focusManager: FocusManager,
  onValueChange: (String) -> Unit,
  onAddressChange: (String) -> Unit,
  onNext: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
  val value = settings.inputValue
  val textStyle = DravonixFont.B2sb14
  val label = stringResource(StringIds.loc_text_2635)
  val placeholder = stringResource(StringIds.loc_text_2140)
  val label2 = stringResource(StringIds.loc_text_1634)
  val error = settings.isError
  val errorEnabled = settings.isReadOnly
  val supportingText = settings.supportingText
  val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction =
      ImeAction.Search)
  val onSearch = remember(focusManager, onValueChange, settings) {
    // remember keeps this Search handler across recompositions and creates a new one only when
    // focusManager, onValueChange or settings changes.
    ClearFocusAndSelect(focusManager, onValueChange, settings)
  }
  val keyboardActions = KeyboardActions(onSearch = onSearch)
  val onClick = remember(focusManager, onValueChange, settings) {
    // Uses the same keys as above. ClearFocusAction3 reads settings.inputValue only when it is
    // invoked, so it reports that object's current value.
    ClearFocusAction3(focusManager, onValueChange, settings)
  }
  AddressTextField(value, onAddressChange, label, onClick, textStyle, modifier, onNext, 7,
      placeholder, true, label2, error, errorEnabled, supportingText, keyboardOptions,
      keyboardActions)
  VerticalSpacer(20.dp)
}
