/*
 * Provides a lazy-list item content block that shows a notice-style error case filling the list's
 * visible area, with a 72dp top padding.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

internal object GoodsErrorComposables {
    /**
     * Returns the same stored lambda on every call, so callers share one content block instead of
     * building a new one.
     */
    fun errorContent() = errorItem

    private val errorItem: @Composable LazyItemScope.() -> Unit = {
        ErrorContent()
    }

    @Composable
    private fun LazyItemScope.ErrorContent() {
        ErrorCase(
            stringResource(R.string.loc_text_711),
            ErrorCaseState.NOTICE,
            Modifier
                .fillParentMaxSize()
                .padding(top = 72.dp)
        )
    }
}
