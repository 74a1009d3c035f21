/*
 * Renders each lazy grid cell as a notice-style ErrorCase that shows the item's title, stretched
 * to full width with 4 dp of vertical padding.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class LoggingLazyGridPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x4(
    private val items: List<Any?>,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException if the list holds anything other than
        // LoggingLazyGridPreviewUiModel, and an index outside the list also throws.
        val item = items[index] as LoggingLazyGridPreviewUiModel
        ErrorCase(
            message = item.title,
            state = ErrorCaseState.NOTICE,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
        )
    }
}
