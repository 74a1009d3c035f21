/*
 * Shows one goods entry inside an animated visibility scope, priced in the order's currency. Each
 * of the three click callbacks is wrapped so that the caller gets this same goods value back when
 * it is invoked.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.AnimatedActionsContent(
    detail: OrderDetailUiModel,
    goods: GoodsUiModel,
    onPrimaryAction: (GoodsUiModel) -> Unit,
    onSecondaryAction: (GoodsUiModel) -> Unit,
    onTertiaryAction: (GoodsUiModel) -> Unit
) {
    GoodsContent(
        goods = goods,
        currency = detail.currency,
        modifier = Modifier.padding(horizontal = 16.dp),
        onPrimaryClick = { onPrimaryAction(goods) },
        onSecondaryClick = { onSecondaryAction(goods) },
        onTertiaryClick = { onTertiaryAction(goods) }
    )
}
