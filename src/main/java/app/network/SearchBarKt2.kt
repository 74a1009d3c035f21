/*
 * Draws a 56dp search toolbar row with a back-arrow icon, a 12dp gap, then a SearchInput that
 * fills the remaining width. The caller holds the TextFieldValue and gets edits back through
 * onValueChange, while the search, clear and back callbacks are passed on unchanged. The focus
 * requester is attached to the input, so a caller can move keyboard focus into it.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * The default FocusRequester is remembered across recompositions, so a caller that passes none
 * still gets a stable requester, but cannot reach it from outside.
 */
@Composable
fun SearchBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onBackClick: () -> Unit,
    onSearch: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    text: String = "",
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // Padding is 12dp at the start and 16dp at the end, with none at top or bottom; the fixed
    // height plus vertical centering keeps the icon and input aligned.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Dp(56f))
            .background(DravonixColor.primary04)
            .padding(
                start = Dp(12f),
                top = Dp(0f),
                end = Dp(16f),
                bottom = Dp(0f)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
                            Icon(
                id = R.drawable.ic_arrow_left,
                size = Dp(24f),
                onClick = onBackClick
            )

        HorizontalSpacer(width = Dp(12f))

        // Empty text takes the hint-only branch; any non-empty text, such as a previous query,
        // goes to the input together with an explicit ENABLED field state.
        if (text.isEmpty()) {
            SearchInput(
                state = value,
                onStateChange = onValueChange,
                onSearch = onSearch,
                modifier = Modifier
                    .weight(1f)
                    .height(Dp(40f))
                    .focusRequester(focusRequester),
                hintText = hint,
                onClear = onClear
            )
        } else {
            SearchInput(
                state = value,
                text = text,
                onStateChange = onValueChange,
                onSearch = onSearch,
                modifier = Modifier
                    .weight(1f)
                    .height(Dp(40f))
                    .focusRequester(focusRequester),
                hintText = hint,
                textFieldState = DravonixTextFieldState.ENABLED,
                onClear = onClear
            )
        }
    }
}
