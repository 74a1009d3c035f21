/*
 * Composable column content that renders the comment bottom sheet and nests a CommentFieldContent
 * as its body. Dismissal is read from the config, while the close, sheet-change and saved-state
 * selection callbacks come from the caller and are passed through unchanged.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

/** Bottom sheet holding the comment input field. */
class CommentColumnContent(
    private val config: TextFieldConfig,
    private val onClose: () -> Unit,
    private val onSheetChange: (BottomSheetValue) -> Unit,
    private val onItemSelect: (TextFieldConfig.SavedState?) -> Unit,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onFocus: () -> Unit,
    private val onSubmit: () -> Unit,
    private val focusRequester: FocusRequester
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The field content gets the same config and focus requester this object holds, so
        // requests made through that requester reach the field inside the sheet.
        CommentBottomSheet(
            onDismiss = config.onDismiss,
            onClose = onClose,
            onSheetChange = onSheetChange,
            onItemSelect = onItemSelect,
            content = CommentFieldContent(
                config,
                onValueChange,
                onFocus,
                onSubmit,
                focusRequester
            )
        )
    }
}
