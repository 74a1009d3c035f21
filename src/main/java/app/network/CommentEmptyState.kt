/*
 * Provides one lazy-list item that shows a single line of muted text, centered in a full-width box
 * of fixed 104dp height.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

internal object CommentEmptyState {
    /**
     * Typed as a LazyItemScope extension lambda, so it can be passed straight as an item's
     * content.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(104.dp),
            contentAlignment = Alignment.Center
        ) {
            // The text is read from a string resource, so it follows the device locale.
            DravonixText(
                stringResource(StringIds.loc_text_2807),
                DravonixFont.b2r14,
                color = DravonixColor.g60
            )
        }
    }
}
