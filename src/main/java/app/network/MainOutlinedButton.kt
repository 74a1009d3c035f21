/*
 * Renders an outlined button as the content of a row, with a thin gray border and 5dp rounded
 * corners. It takes its share of the row's width by weight 1f and fills the row's height. The
 * button's content comes from MainBottomButtonContent, built from the same enabled flag and the
 * boolean state.
 */
package app.network

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor

/**
 * The state is held as a read-only State and is only handed on to the button content; nothing here
 * changes its value.
 */
class MainOutlinedButton(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val state: State<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The weight modifier is only available inside RowScope, so the button must be built
        // within the scope passed to invoke.
        with(scope) {
            // The enabled flag is passed to the button itself as well as to its
            // content.
            OutlinedButton(
                onClick = onClick,
                enabled = enabled,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(5.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = DravonixColor.G20
                ),
                content = MainBottomButtonContent(enabled, state)
            )
        }
    }
}
