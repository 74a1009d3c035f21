/*
 * Shows a keyword section for the filter bottom sheet: a title, a text input with an apply button,
 * and two radio buttons that set one boolean. The caller owns the keyword text, passing it in and
 * getting edits back through onValueChange. The radio choice lives here in saveable state.
 * Pressing the button or the keyboard Done action sends the current keyword and that boolean to
 * onApply, then clears focus.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import x.AppResources
@Composable
internal fun KeywordContainer(
    modifier: Modifier = Modifier,
    keyword: String,
    onValueChange: (String) -> Unit,
    onApply: (String, Boolean) -> Unit
) {
    // Read during composition so both apply paths can drop focus after calling onApply.
    val focusManager = LocalFocusManager.current
    // Starts true, so the first radio button is selected at first. rememberSaveable keeps the
    // choice when the activity is recreated. The caller only sees this value when apply runs.
    var hasRemains by rememberSaveable { mutableStateOf(true) }
    
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        DravonixText(
            text = stringResource(AppResources.StringKeys.loc_text_391),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.G100
        )
        
        VerticalSpacer(20.dp)
        
        // Both apply lambdas send the keyword parameter from the latest composition. If the caller
        // does not feed onValueChange edits back into keyword, apply sends stale text.
        TextInputWithButton(
            value = keyword,
            onValueChange = onValueChange,
            buttonText = stringResource(AppResources.StringKeys.loc_text_2825),
            onButtonClick = {
                onApply(keyword, hasRemains)
                focusManager.clearFocus()
            },
            placeholder = stringResource(AppResources.StringKeys.loc_filter_64),
            keyboardActions = KeyboardActions(
                onDone = {
                    onApply(keyword, hasRemains)
                    focusManager.clearFocus()
                }
            )
        )

        VerticalSpacer(12.dp)

        // Both buttons read one boolean, so exactly one is selected at a time. Clicking a button
        // does not call onApply; the choice is only sent on the next apply.
        Row {
            RadioButton(
                text = stringResource(AppResources.StringKeys.loc_filter_16),
                selected = hasRemains,
                onClick = { hasRemains = true },
                modifier = Modifier.padding(end = 8.dp)
            )
            // With the first button's 8dp end padding, the buttons sit 16dp apart.
            HorizontalSpacer(8.dp)
            RadioButton(
                text = stringResource(AppResources.StringKeys.loc_filter_17),
                selected = !hasRemains,
                onClick = { hasRemains = false },
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}

/**
 * Renders the container inside AppTheme with a sample keyword and no-op callbacks.
 */
@Composable
private fun KeywordContainerPreview() {
    AppTheme {
        KeywordContainer(
            keyword = "루이비통",
            onValueChange = {},
            onApply = { _, _ -> }
        )
    }
}
