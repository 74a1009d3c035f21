/*
 * Builds a bottom sheet with a fixed title and button text that holds a bank search field. The
 * caller owns the keyword, loading and error state and receives each user event through the
 * callbacks. Dismissing the sheet or submitting a search clears focus first, then calls the
 * caller's callback.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.BottomSheet

@Composable
fun SheetContent(
    searchKeyword: String,
    label: String,
    focusRequester: FocusRequester,
    isLoading: Boolean,
    placeholder: String,
    errorText: String,
    onSearchInputChange: (String) -> Unit = {},
    onSearch: (String) -> Unit = {},
    onFocus: () -> Unit = {},
    onClear: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    // Read during composition; both the dismiss wrapper and the search wrapper use it to drop
    // focus before calling back.
    val focusManager = LocalFocusManager.current

    // onButtonClick is passed through as is, so unlike dismissal it does not clear focus.
    BottomSheet(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = StringIds.loc_jennie_94),
        buttonText = stringResource(id = StringIds.loc_text_3085),
        onDismissRequest = {
            focusManager.clearFocus()
            onDismiss()
        },
        onButtonClick = onButtonClick,
    ) {
        // Focus, clear and input-change events go straight to the caller; only onSearch is
        // wrapped.
        BankSearchTextField(
            label = label,
            placeholder = placeholder,
            errorText = errorText,
            isLoading = isLoading,
            searchKeyword = searchKeyword,
            focusRequester = focusRequester,
            onFocus = onFocus,
            onSearch = { keyword ->
                focusManager.clearFocus()
                onSearch(keyword)
            },
            onClear = onClear,
            onSearchInputChange = onSearchInputChange,
        )
    }
}
