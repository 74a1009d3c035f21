/*
 * Shows a notice-style ErrorCase as a lazy-grid item. It spans the full width and sits 72dp below
 * the item's top, with three localized strings and the given click handler. The LazyGridItemScope
 * argument is never used.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

internal class NoticeErrorCaseContent(private val onClick: () -> Unit) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        val modifier = Modifier.fillMaxWidth().padding(top = 72.dp)
        val state = ErrorCaseState.NOTICE
        // The three strings and the remaining arguments are positional, so reordering them would
        // swap the text or mis-bind the values.
        ErrorCase(
            stringResource(LensStringResources.StringIds.loc_sinsanglens_9),
            stringResource(LensStringResources.StringIds.loc_sinsanglens_10),
            stringResource(LensStringResources.StringIds.loc_sinsanglens_11),
            state,
            onClick,
            modifier,
        )
    }
}
