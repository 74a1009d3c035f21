package net.dravonix.ssmarket.core.ui.compose.component.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.theme.DravonixColor

/**
 * The search screens' top bar (SomeIntegratedSearchInputActivity): the back icon, then the search
 * field holding [inputState]; the keyboard's search key and the field's search icon call
 * [onSearchImeActionClick], the clear button [onClearButtonClick].
 */
@Composable
fun DravonixSearchTopBar(
    inputState: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit,
    textFieldPlaceHolderText: String,
    onSearchImeActionClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    focusRequester: FocusRequester,
) {
    Row(
        modifier = modifier
            .height(56.dp)
            .background(DravonixColor.primary04)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            id = R.drawable.ic_arrow_left,
            size = 24.dp,
            onClick = onNavigationClick,
            modifier = Modifier.padding(end = 8.dp),
            tint = DravonixColor.primary05,
        )
        SearchInput(
            value = inputState.text,
            onValueChange = { onValueChanged(TextFieldValue(it, TextRange(it.length))) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            placeholder = textFieldPlaceHolderText,
            onSearch = onSearchImeActionClick,
            onClear = onClearButtonClick,
        )
    }
}
