/*
 * Renders one lazy-list item that shows the given message through the design system's ErrorCase in
 * its NOTICE state, stretched to full width with 72 dp of space above and below.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class ErrorNoticeItem(
    private val message: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ErrorCase(
            message,
            ErrorCaseState.NOTICE,
            Modifier.fillMaxWidth().padding(vertical = 72.dp),
        )
    }
}
