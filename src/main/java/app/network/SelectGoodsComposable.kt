/*
 * Shows a 58dp goods thumbnail with a small remove button over its top corner. The Box wraps its
 * content, so it takes the image's 58dp size. The icon is aligned to the top end, then offset 6dp
 * right and 6dp up, so it straddles the corner and partly overhangs the box.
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
fun SelectGoods(
    imageUrl: String = "",
    onRemove: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            shape = RoundedCornerShape(4.dp),
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.WHITE,
            modifier = Modifier
                .size(58.dp),
        )

        // An offset changes only where the icon is drawn, not the Box's measured size.
        // absoluteOffset ignores layout direction: in right-to-left layouts TopEnd moves the icon
        // to the left corner, yet the x shift still goes physically right.
        Icon(
            id = R.drawable.ic_x_circle_solid,
            size = 16.dp,
            onClick = onRemove,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .absoluteOffset(x = 6.dp, y = (-6).dp),
        )
    }
}
