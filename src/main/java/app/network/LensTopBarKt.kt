/*
 * Draws a top bar with a back action, optional actions and an empty title, then lays a drawable
 * icon and the engineer mode text over it inside one Box.
 */
package app.network

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TopBar
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.EngineerModeText

@Composable
fun LensTopBar(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = DravonixColor.primary04,
    contentColor: Color = DravonixColor.primary05,
    onBackClick: () -> Unit = {},
    actions: (@Composable () -> Unit)? = null,
) {
    // Children of a Box are drawn in order, so the icon and the engineer mode text appear above
    // the bar.
    Box(
        modifier = modifier
    ) {
        TopBar(
            onBackClick = onBackClick,
            modifier = Modifier.fillMaxWidth(),
            title = "",
            containerColor = containerColor,
            contentColor = contentColor,
            actions = actions,
        )
        // The icon is centred vertically at the start edge and shifted 48dp to the right; a null
        // contentDescription marks it as decorative for accessibility.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .height(24.dp)
                .offset(x = 48.dp)
                .align(Alignment.CenterStart),
        )
        // With no alignment given, this text sits at the Box's top start.
        EngineerModeText()
    }
}
