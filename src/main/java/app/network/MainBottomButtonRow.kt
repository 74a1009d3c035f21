/*
 * Places MainBottomButton in a row with the caller's click handler and enabled flag, unlike
 * BottomSheetButtonRow, which always passes true.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class MainBottomButtonRow(
    private val onClick: () -> Unit,
    private val enabled: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            MainBottomButton(onClick = onClick, enabled = enabled)
        }
    }
}
