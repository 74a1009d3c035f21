package app.network

import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Top bar with a cart action whose badge shows cartCount; onClick fires from the cart icon.
 */
@Composable
fun TopBar(
    title: String,
    cartCount: Int,
    onClick: () -> Unit,
) {
    DravonixTopBar(
        title = title,
        actionUi = {
            CartIconButton(
                count = cartCount,
                onIconClick = onClick
            )
        }
    )
}
