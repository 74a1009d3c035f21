/*
 * Renders one expiration option by list index as lazy item content. It looks up the option at that
 * index and draws it with 16 dp horizontal padding, passing on the select and close callbacks. The
 * item scope argument goes unused.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ItemListRenderer(
    private val options: List<ExpirationOption>,
    private val onSelect: (ExpirationOption) -> Unit,
    private val onClose: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within options, or the lookup throws.
        val option = options[index]
        ExpirationOptionItem(
            item = option,
            modifier =
                Modifier
                    .padding(horizontal = 16.dp),
            onSelect = onSelect,
            onClose = onClose,
        )
    }
}
