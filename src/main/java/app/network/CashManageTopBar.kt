/*
 * Cash manage top bar with a title and a guide action; every back press goes to onBackClick.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

@Composable
fun CashManageTopBar(
    onBackClick: () -> Unit,
    onGuideClick: () -> Unit
) {
    // System back is intercepted while this is composed, so hardware back and the toolbar arrow
    // act the same.
    BackHandler(onBack = { onBackClick() })

    DravonixTopBarWithGuide(
        title = stringResource(ResourceIds2.StringIds.loc_text_1782),
        onBackClick = onBackClick,
        onGuideClick = onGuideClick,
    )
}
