/*
 * Shows the top bar with a title and a cart icon that carries a count; the click handler is passed
 * only to the cart icon.
 */
package app.network

import androidx.compose.runtime.Composable
import net.dravonix.designsystem.util.icon.CartIcon24
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun TopBar(
    title: String,
    cartCount: Int,
    onClick: () -> Unit,
) {
    DravonixTopBar(
        title = title,
        rightContent = {
            CartIcon24(
                count = cartCount,
                onClick = onClick
            )
        }
    )
}
