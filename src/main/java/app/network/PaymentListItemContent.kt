package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

/**
 * Handles rendering content for a list item based on its type,
 * providing the matching UI component for each supported case.
 *
 * @param retry Callback handed to the [LoadingIndicator] item.
 * @return Boolean indicating whether the given item type could be rendered.
 */
class PaymentListItemContent(
    private val retry: () -> Unit,
) : @Composable (LazyItemScope, Int, ListViewType) -> Boolean {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        pageId: Int,
        recstate: ListViewType,
    ): Boolean {
        // A true return tells the caller this item was drawn here; false leaves unknown types to
        // another handler.
        when (recstate) {
            is TypedLabel,
            -> LoadingIndicator(retry)

            is LoadedState -> Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 32dp gap is always placed above the header/footer box for loaded items.
                VerticalSpacer(32.dp)
                ItemCompose(recstate)
            }

            else -> return false
        }
        // Reached only by the two handled branches, because the else branch returns false first.
        return true
    }
}
