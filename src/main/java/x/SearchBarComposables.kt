package x

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SearchBar
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * The read-only search bar on top of the chat lists: shows [text]; a tap calls [onSearch] (which
 * opens the search input), the clear button calls [onClear].
 */
@Composable
fun SearchBarComposables(text: String, onSearch: () -> Unit, onClear: () -> Unit) {
    SearchBar(
        value = text,
        onValueChange = {},
        onSearch = onSearch,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        state = DravonixTextFieldState.READ_ONLY,
        onClear = onClear,
    )
}
