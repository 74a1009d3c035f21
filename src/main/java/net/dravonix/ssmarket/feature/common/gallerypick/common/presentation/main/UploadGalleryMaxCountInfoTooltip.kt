package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/**
 * The seller upload picker's tooltip about how many photos can be picked (GalleryPickActivity shows
 * and fades it; a tap beside it hides it for good).
 */
@Composable
fun UploadGalleryMaxCountInfoTooltip() {
    DravonixText(
        text = stringResource(R.string.upload_gallery_max_count_info),
        style = DravonixFont.b3sb13,
        color = DravonixColor.primary04,
        modifier = Modifier
            .background(DravonixColor.g100, RoundedCornerShape(6.dp))
            .padding(16.dp, 12.dp),
    )
}
