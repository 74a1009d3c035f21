/*
 * Shows the bank search bar, passing its text, back, search-key and clear events straight to the
 * caller, and puts the keyboard focus in its field when the bar first appears.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixSearchTopBar

@Composable
fun BankSearchTopBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onClearClick: () -> Unit,
) {
    // Remembered so that the requester handed to the field stays the same across recompositions.
    val focusRequester = remember { FocusRequester() }

    DravonixSearchTopBar(
        modifier = modifier,
        inputState = value,
        onValueChanged = onValueChange,
        onNavigationClick = onBackClick,
        textFieldPlaceHolderText = run {
            stringResource(R.string.loc_jennie_87)
        },
        onSearchImeActionClick = onSearchClick,
        onClearButtonClick = onClearClick,
        focusRequester = focusRequester
    )

    // Keyed on Unit, so focus is requested once when the bar enters composition, after the
    // requester is attached, and not on every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
