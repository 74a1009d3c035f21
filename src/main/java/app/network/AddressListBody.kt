/*
 * Builds the address list screen body from the current state. It shows nothing while loading, an
 * error view with a retry action on failure, and a lazy list once the data is ready. The caller's
 * callbacks are passed on unchanged.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Screen content that switches on the address list status.
 */
fun addressListBody(
    state: AddressListState,
    onAddClick: () -> Unit,
    onItemClick: (GlobalAddressUiModel) -> Unit,
    onItemEdit: (GlobalAddressUiModel) -> Unit,
    onItemDelete: (GlobalAddressUiModel) -> Unit,
    onRetry: () -> Unit,
): @Composable () -> Unit = {
    when (state.status) {
        is Status2.Loading -> Unit
        is Status2.Failure -> {
            val errorTitle = stringResource(ResourceIds2.StringIds.loc_text_712)
            val retryText = stringResource(ResourceIds2.StringIds.loc_text_2407)
            // The error view fills the screen and starts 72dp below the top. Its retry button
            // calls onRetry.
            AddressListError(
                message = errorTitle,
                retryText = retryText,
                onRetry = onRetry,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 72.dp),
            )
        }
        is Status2.Ready -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                content = remember(state, onAddClick, onItemClick, onItemEdit, onItemDelete) {
                    // The item builder is remembered, keyed on the state and the four list
                    // callbacks. The LazyColumn content is rebuilt only when one of these changes.
                    // onRetry is not a key because the list never uses it.
                    AddressListBuilder(
                        state,
                        onAddClick,
                        onItemClick,
                        onItemEdit,
                        onItemDelete,
                    )
                },
            )
        }
    }
}
