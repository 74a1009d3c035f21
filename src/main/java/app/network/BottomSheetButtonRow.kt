/*
 * Supplies a row content lambda that places MainBottomButton with the caller's click handler and
 * always enabled.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class BottomSheetButtonRow(private val onClick: () -> Unit) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            MainBottomButton(onClick = onClick, enabled = true)
        }
    }
}
