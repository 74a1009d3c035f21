/*
 * Draws the body of a promotion dialog as a tinted card with rounded corners, with a close icon
 * laid over its top-right corner. The card stacks three things from top to bottom: a banner image
 * that depends on the language, a video area and a confirm button. The caller supplies the player.
 * When the player is null, the video area stays empty but still takes up its space. Both callbacks
 * default to doing nothing.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium04
import net.dravonix.ssmarket.core.ui.compose.util.painterResourceByLanguage

@Composable
fun LensPromotionAlertDialogScreen(
    player: Player?,
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // With IntrinsicSize.Min, the outer box takes the natural height of its content. Without it,
    // the inner Column's fillMaxSize could stretch the box to the full height allowed.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min),
    ) {
        // The clip and the background use the same 10dp shape, so children such as the video are
        // cut at the rounded corners too. The padding comes after the background, so the tint also
        // fills the padded area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .background(color = Color(0xfff0eeff), shape = RoundedCornerShape(10.dp))
                .padding(top = 36.dp, bottom = 24.dp)
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // painterResourceByLanguage picks one of five banner drawables. A null
            // contentDescription makes accessibility services skip the image.
            Image(
                painter = painterResourceByLanguage(
                    LayoutResources.Drawable.img_sinsanglensbanner_text_kr,
                    LayoutResources.Drawable.img_sinsanglensbanner_text_en,
                    LayoutResources.Drawable.img_sinsanglensbanner_text_jp,
                    LayoutResources.Drawable.img_sinsanglensbanner_text_cn1,
                    LayoutResources.Drawable.img_sinsanglensbanner_text_cn2),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            )
            VerticalSpacer(height = 20.dp)
            // The aspect ratio sets height to width divided by 1.6, so a 320dp-wide card gives a
            // 200dp-tall video area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.6f/1)
            ) {
                if (player != null) {
                    // A TextureView surface is drawn inside the view hierarchy, so the card's
                    // rounded clip can apply to the video.
                    PlayerSurface(
                        player = player,
                        modifier = Modifier.fillMaxSize(),
                        surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
                    )
                }
            }
            // There is no spacer before the button, so it sits directly under the video area.
            btnFilledMedium04(
                text = stringResource(ResourceIds.StringIds.loc_sinsanglens_77),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                leadingIcon = R.drawable.ic_sinsanglens,
            )
        }
        // The icon is declared after the Column, so it is drawn on top of it. The offset moves it
        // 12dp inward from the top-right corner, inside the card's 36dp top padding.
        Icon(
            id = R.drawable.ic_x_s,
            size = 24.dp,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-12).dp, y = (12).dp),
            onClick = onClose
        )
    }
}
