/*
 * Draws one preview row as a full-width NOTICE ErrorCase showing the item's title, with 4 dp
 * vertical padding.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class LoggingLazyColumnPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x3(
    private val items: List<Any?>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An item of any other type, or null, fails this cast and throws.
        val safeItems = items[index] as LoggingLazyColumnPreviewUiModel

        ErrorCase(
            safeItems.title,
            ErrorCaseState.NOTICE,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
        )
    }
}
