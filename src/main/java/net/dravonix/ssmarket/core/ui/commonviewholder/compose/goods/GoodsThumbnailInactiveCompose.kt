package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.ssmarket.R

/**
 * The tag laid over an inactive store's goods thumbnail (absent from the sources; the goods view
 * holder only names it): the inactive-store tag the one-column card shows beside the store name.
 */
@Composable
fun GoodsThumbnailInactiveCompose() {
    TagFilledSmall04(
        text = stringResource(R.string.loc_text_1185),
    )
}
