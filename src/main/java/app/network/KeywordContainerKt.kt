/*
 * Keyword search block with a title, a text field with a submit button, and two radio buttons
 * choosing exact or non-exact matching. The caller owns the keyword and updates it through
 * onKeywordChange, while the exact flag is local state. Submitting passes both values to
 * onFilterExactChange and then clears focus.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun KeywordContainer(
    modifier: Modifier = Modifier,
    keyword: String,
    onKeywordChange: (String) -> Unit,
    onFilterExactChange: (String, Boolean) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Exact matching is the default. rememberSaveable keeps the choice across configuration
    // changes, but the caller only learns of it on submit, not when a radio button is clicked.
    var isExact by rememberSaveable { mutableStateOf(true) }

    // Both the button and the keyboard Done action use this, so each reports the keyword and flag
    // current at the moment it runs.
    fun submit() {
        onFilterExactChange(keyword, isExact)
        focusManager.clearFocus()
    }

    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            stringResource(R.string.loc_text_391),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )
        
        VerticalSpacer(20.dp)
        
        // Typing only calls onKeywordChange. The field shows whatever keyword the caller passes
        // back, so the caller must store each change for the text to update.
        TextInputWithButton(
            value = keyword,
            onValueChange = onKeywordChange,
            placeholder = stringResource(R.string.loc_text_2825),
            onSubmit = { submit() },
            buttonText = stringResource(R.string.loc_filter_64),
            keyboardActions = KeyboardActions(onDone = { submit() }),
        )
        
        VerticalSpacer(12.dp)
        
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A single flag makes the two buttons mutually exclusive: this one is selected when
            // isExact is true, the next one when it is false.
            RadioButton(
                text = stringResource(R.string.loc_filter_16),
                isSelected = isExact,
                onClick = { isExact = true },
                modifier = Modifier.padding(end = 8.dp),
            )

            HorizontalSpacer(8.dp)

            RadioButton(
                text = stringResource(R.string.loc_filter_17),
                isSelected = !isExact,
                onClick = { isExact = false },
                modifier = Modifier.padding(end = 8.dp),
            )
        }
    }
}
