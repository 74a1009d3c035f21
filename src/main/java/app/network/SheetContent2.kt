/*
 * Draws a column of two text inputs for a sheet, with an optional helper line under the first. All
 * values and callbacks arrive through the constructor, so the caller owns the text state and each
 * recomposition only reflects it. Keyboard handling chains the fields: Next on the first moves
 * focus down, and Done on the second clears focus. Only the first input carries the
 * focusRequester, so the caller can focus it programmatically.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

/**
 * Implements a composable ColumnScope lambda so an instance can be passed directly as column
 * content; the scope parameter itself is unused.
 */
class SheetContent2(
    private val focusRequester: FocusRequester,
    private val onFirstFocusOut: () -> Unit,
    private val focusManager: FocusManager,
    private val firstText: String,
    private val firstKey: String,
    private val onFirstTextChange: (String) -> Unit,
    private val showFirstDescription: Boolean,
    private val onSecondFocusOut: () -> Unit,
    private val secondText: String,
    private val secondKey: String,
    private val onSecondTextChange: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.Companion.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // The visible value is firstKey, while firstText drives keyValue, itemKey and
            // fieldState: ENABLED when empty and ERROR otherwise, so "" gives ENABLED and "a"
            // gives ERROR. remember keyed on focusManager keeps one FocusDownAction across
            // recompositions and rebuilds it only when the manager changes. onClearValue passes an
            // empty string to onFirstTextChange, so clearing goes through the same callback as a
            // value change.
            TextInput(
                text = firstKey,
                modifier = Modifier.Companion
                    .padding(horizontal = 16.dp)
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusedOut(onFocusedOut = onFirstFocusOut),
                label = stringResource(R.string.loc_jennie_107),
                placeholder = stringResource(R.string.loc_jennie_86),
                keyOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyActions = KeyboardActions(
                    onNext = remember(focusManager) { FocusDownAction(focusManager) }
                ),
                counterVisible = true,
                keyValue = firstText.length > 0,
                counterMaxLength = 140,
                itemKey = firstText,
                fieldState = if (firstText.length == 0) DravonixTextFieldState.ENABLED else DravonixTextFieldState.ERROR,
                onValueChange = onFirstTextChange,
                onClearValue = { onFirstTextChange("") },
                onSelect = BankSearchSheetItemLambda(firstKey, firstText),
            )
            // When true, this inserts a 4dp gap and a small G70 helper line between the two
            // inputs; when false, the 20dp spacer follows the first input directly.
            if (showFirstDescription) {
                VerticalSpacer(4.dp)
                DravonixText(
                    text = stringResource(R.string.loc_jennie_205),
                    modifier = Modifier.Companion.padding(horizontal = 16.dp),
                    style = DravonixFont.b4r12,
                    color = DravonixColor.G70
                )
            }
            VerticalSpacer(20.dp)
            // Mirrors the first input, but with a counter limit of 11 instead of 140 and no
            // focusRequester. Its Done action clears focus and ends the keyboard chain, and that
            // action is remembered on focusManager the same way.
            TextInput(
                text = secondKey,
                modifier = Modifier.Companion
                    .padding(horizontal = 16.dp)
                    .onFocusedOut(onFocusedOut = onSecondFocusOut),
                label = stringResource(R.string.loc_text_3169),
                placeholder = stringResource(R.string.loc_jennie_95),
                keyOptions = KeyboardOptions(imeAction = ImeAction.Done),
                onSelect = BankSearchSheetItemLambdaTwo(secondKey, secondText),
                keyActions = KeyboardActions(
                    onDone = remember(focusManager) { ClearFocusAction5(focusManager) }
                ),
                counterVisible = true,
                keyValue = secondText.length > 0,
                counterMaxLength = 11,
                itemKey = secondText,
                fieldState = if (secondText.length == 0) DravonixTextFieldState.ENABLED else DravonixTextFieldState.ERROR,
                onValueChange = onSecondTextChange,
                onClearValue = { onSecondTextChange("") },
            )
        }
    }
}
