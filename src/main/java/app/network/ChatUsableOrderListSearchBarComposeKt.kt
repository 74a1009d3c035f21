/*
 * Shows a full-width search bar in read-only mode that displays the caller's query with a
 * localized placeholder. Taps on the bar and its search action are passed to the caller's lambdas,
 * so no text is edited here.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.SearchBar
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

@Composable
fun ChatUsableOrderListSearchBarCompose(query: String, onSearch: () -> Unit, onClick: () -> Unit) {
    net.dravonix.designsystem.component.SearchBar(
        query = query,
        onQueryChanged = remember { EmptyStringCallback2() },
        onSearchClick = onSearch,
        modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(id = SharedRes.StringIds.loc_cart_54),
        inputMode = DravonixTextFieldState.READ_ONLY,
        onClick = onClick
    )
}
