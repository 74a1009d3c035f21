/*
 * Renders the pay information block inside a lazy list item, filling the width with 16dp side
 * padding and forwarding two click callbacks.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only binder.payInfo is read from the bound content state; onPrimary feeds the Baro click and
 * onSecondary the whole click.
 */
class DetailContainerBodySlot(
    private val binder: AdditionalPayDetailState.ContentState,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        PayInfoContainer(
            uiState = binder.payInfo,
            onClickBaro = onPrimary,
            onClickWhole = onSecondary,
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}
