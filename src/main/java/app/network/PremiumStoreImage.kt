/*
 * Draws an 80 dp circular store image, top-centered in a fixed 96 by 82 dp box, with a 32 dp
 * decorative badge overlapping its lower right edge.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Every parameter has a default, and the default click does nothing.
 */
@Composable
fun PremiumStoreImage(
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    // requiredSize holds 96 by 82 dp whatever the parent allows, and these match the badge's far
    // corner: starting top-centered, the badge shifts right by 40 - 16 + 8 = 32 dp to span 64 to
    // 96 dp, and down by 80 - 32 + 2 = 50 dp to span 50 to 82 dp.
    Box(modifier = modifier.requiredSize(96.dp, 82.dp)) {
        // Only this 80 dp image gets the click handler and enabled flag, while the badge drawn
        // after it has neither.
        DravonixPlaceholderImage(
            imageUrl,
            CircleShape,
            PlaceholderState.STORE,
            PlaceholderColorState.WHITE,
            Modifier
                .size(80.dp)
                .align(Alignment.TopCenter)
                .clickable(enabled = enabled, onClick = onClick)
        )
        // 스토어 이미지 우측 하단에 겹쳐 표시되는 배지
        Image(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.TopCenter)
                .offset(
                    x = 80.dp / 2 - 32.dp / 2 + 8.dp,
                    y = 80.dp - 32.dp + 2.dp
                )
                .clip(CircleShape)
                .background(DravonixColor.primary04)
                .padding(2.dp),
            painter = painterResource(R.drawable.img_mbs_filled),
            contentDescription = null
        )
    }
}
