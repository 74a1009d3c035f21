/*
 * Draws a full-width top bar with no back button that shows the title text and a trailing icon
 * button whose tap calls onClose. Both parameters have defaults, an empty title and a no-op close
 * handler, so callers can supply only what they need.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton

@Composable
fun TopBarEditModeCompose(
    title: String = "",
    onClose: () -> Unit = {},
){
    DravonixTopBarNoBackButton(
        modifier = Modifier.fillMaxWidth(),
        title = {
            DravonixText(
                text = title,
                style = DravonixFont.sh1sb18
            )
        },
        trailingButton = {
            IconButton(
                onClick = onClose
            ) {
                // The explicit tint fixes the icon colour regardless of the button's content
                // colour, and the second argument is the description accessibility services read
                // for the button.
                Icon(ImageVector.vectorResource(R.drawable.ic_delete), "삭제", tint = DravonixColor.g100)
            }
        }
    )
}
