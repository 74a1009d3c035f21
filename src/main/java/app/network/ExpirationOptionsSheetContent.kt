/*
 * Displays a padded title above a lazy list whose rows are built by OptionsListContent from the
 * same items and callbacks. An instance is itself a composable ColumnScope lambda, so it can be
 * passed wherever such column content is expected. onSelect is handed on as the list's
 * onShowSnackbar callback, and onAction as onDismiss.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

class ExpirationOptionsSheetContent(
    private val title: String,
    private val items: ImmutableList,
    private val onSelect: (Any?) -> Unit,
    private val onAction: () -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        ExpirationOptionsTitle(
            title = title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        val contentPadding = PaddingValues(bottom = 24.dp)
        // Keyed on items and both callbacks, so the list builder is reused across recompositions
        // and rebuilt only when one of them changes.
        val content = remember(items, onSelect, onAction) {
            OptionsListContent(items = items, onShowSnackbar = onSelect, onDismiss = onAction)
        }
        LazyColumn(contentPadding = contentPadding, content = content)
    }
}
