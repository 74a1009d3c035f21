/*
 * Renders a notice-style ErrorCase inside a lazy list item, serving as an empty-state cell for a
 * bank list.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class BankListEmptyState(
    private val message: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // fillParentMaxSize exists only on LazyItemScope, so the modifier is built inside
        // with(item) to fill the list's visible area.
        val emptyModifier = with(item) {
            Modifier
                .fillParentMaxSize()
                .padding(top = 72.dp)
        }
        // An empty message falls back to a default string resource; any other message is shown as
        // given.
        ErrorCase(stringResource(ResourceIds2.StringIds.loc_text_378), if (message.isEmpty()) {
            stringResource(ResourceIds2.StringIds.loc_jennie_93)
        } else message, ErrorCaseState.NOTICE, emptyModifier)
    }
}
