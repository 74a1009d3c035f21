/*
 * Shows a 58dp goods thumbnail with a small remove button pinned to its top-right corner. The Box
 * stacks its children in order, so the icon is drawn above the image.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState

@Composable
fun SelectGoodsCompose(
    imageUrl: String = "",
    onTapRemove: () -> Unit = {},
) {
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            modifier = Modifier.size(58.dp),
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.WHITE,
            shape = RoundedCornerShape(4.dp)
        )
        // The icon is aligned TopEnd, then shifted 6dp right and 6dp up so it overhangs the
        // corner. absoluteOffset ignores layout direction, so the shift stays rightward in RTL
        // layouts. Offsets leave the Box's measured size unchanged, so the overhang draws outside
        // its bounds.
        Icon(
            id = R.drawable.ic_x_circle_solid,
            size = 16.dp,
            onClick = onTapRemove,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .run {
                    absoluteOffset(x = 6.dp, y = (-6).dp)
                }
        )
    }
}
