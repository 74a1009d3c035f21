/*
 * Renders the search field as one lazy-list item. It is read-only, shows the given query and
 * forwards clear and submit clicks to the callbacks passed in.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

class SearchInputItem(
    private val query: String,
    private val onClearClick: () -> Unit,
    private val onSearchSubmit: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Query changes reach only the remembered NonNullStringCallback, which is created once and
        // not rebuilt on recomposition. The displayed text therefore changes only when a new item
        // is built with a different query.
        SearchInput(
            query = query,
            onQueryChange = remember { NonNullStringCallback() },
            onClearClick = onClearClick,
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = "상품을 검색해주세요.",
            state = DravonixTextFieldState.READ_ONLY,
            onSearchSubmit = onSearchSubmit,
        )
    }
}
