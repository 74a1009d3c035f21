/*
 * Draws a circular store image with a small circular badge icon overlapping its lower right area,
 * inside a fixed 96 by 82 dp box. The store image and the badge are both aligned to the top
 * center, and the badge is then moved by offsets computed from the two sizes so that it sits
 * exactly in the box's bottom right corner.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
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
 * 프리미엄 전용 매장 이미지 컴포넌트
 *
 * 원형 매장 이미지 아래쪽에 원형 배경의 img_mbs_filled 아이콘을 겹쳐 그린다.
 *
 * @param modifier modifier
 * @param imageUrl 이미지 URL
 */
@Composable
fun PremiumTopStoreImage(
    modifier: Modifier = Modifier,
    imageUrl: String = "",
) {
    // requiredSize keeps the box at 96 by 82 dp even when the parent's constraints differ, which
    // the badge offsets below depend on.
    Box(
        modifier = modifier
            .requiredSize(
                width = 96.dp,
                height = 82.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        val storeImageSize = 80.dp
        val mbsFilledSize = 32.dp
        val mbsFilledSizeHalf = mbsFilledSize / 2f
        // With an 80 dp image and a 32 dp badge this is 40 - 16 = 24 dp.
        val eightVerticalEightHorizontal = storeImageSize / 2f - mbsFilledSizeHalf
        // 24 + 8 = 32 dp; the top-center badge starts at (96 - 32) / 2 = 32 dp, so shifting it by
        // 32 dp puts its right edge at 96 dp, flush with the box.
        val offsetX = eightVerticalEightHorizontal + 8.dp
        // 80 - 32 + 2 = 50 dp, so the badge spans 50 to 82 dp, ending at the box's bottom and 2 dp
        // below the store image.
        val offsetY = storeImageSize - mbsFilledSize + 2.dp

        DravonixPlaceholderImage(
            imageUrl = imageUrl,
            shape = CircleShape,
            placeholderState = PlaceholderState.STORE,
            placeholderColorState = PlaceholderColorState.WHITE,
            modifier = Modifier
                .size(storeImageSize)
                .align(Alignment.TopCenter),
        )
        // The modifier order matters: clip before background gives a circular primary04 fill, and
        // the 2 dp padding after it shrinks the icon to 28 dp so a 2 dp colored ring shows around
        // it.
        Image(
            painter = painterResource(R.drawable.img_mbs_filled),
            contentDescription = null,
            modifier = Modifier
                .size(mbsFilledSize)
                .align(Alignment.TopCenter)
                .offset(
                    x = offsetX,
                    y = offsetY,
                )
                .clip(shape = CircleShape)
                .background(
                    color = DravonixColor.primary04,
                )
                .padding(all = 2.dp),
        )
    }
}
