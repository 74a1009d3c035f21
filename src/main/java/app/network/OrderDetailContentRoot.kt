package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.TagFilledSmall04

/** The inactive-store tag of the buyer order detail's store row, as the order list rows show it. */
object OrderDetailContentRoot {
    @Composable
    fun content() {
        TagFilledSmall04(stringResource(net.dravonix.ssmarket.R.string.loc_text_1185))
    }
}
