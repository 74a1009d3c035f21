/*
 * Builds a lazy list item that shows a name text field filled from settings.name, followed by a
 * 20dp spacer. The keyboard is ASCII and its IME action is Next, which moves on rather than
 * submitting.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

/**
 * The field is always marked required. Its error state comes from settings.isRequired,
 * errorEnabled comes from settings.isEnabled, and the supporting text comes from
 * settings.errorText. Taps go to onTap and typed text goes to onValueChange.
 */
fun nameFieldContent(
  settings: JapanHiraganaInputSettings,
  onValueChange: (String) -> Unit,
  onTap: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
  val value = settings.name
  val label = stringResource(StringIds.loc_text_1628)
  val error = settings.isRequired
  val errorEnabled = settings.isEnabled
  val errorMessage = settings.errorText
  val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii, imeAction =
      ImeAction.Next)
  NameTextField(value, onValueChange, modifier, onClick = onTap, label = label,
      required = true, placeholder = "\u4f8b\uff09Yamada Taro", error = error,
      errorEnabled = errorEnabled, supportingText = errorMessage,
      keyboardOptions = keyboardOptions)
  VerticalSpacer(20.dp)
}
