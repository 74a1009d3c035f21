/*
 * Renders a filled button as the content of a row. The caller supplies only the click handler,
 * while the shape, colors and button content are fixed here.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.theme.getGray15

class BottomSheetPrimaryButton(private val onClick: () -> Unit) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            // Weight 1f makes the button share the row's free width with any other weighted
            // siblings, so two weighted buttons each take half. A null elevation draws it flat,
            // and fillMaxHeight makes it as tall as the row.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                elevation = null,
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = getGray15(),
                    contentColor = DravonixColor.G60
                ),
                content = ButtonStyle.content()
            )
        }
    }
}
