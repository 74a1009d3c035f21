/*
 * A Compose dialog body that promotes the rank feature. It stacks a localized title image, a
 * looping localized Lottie animation and a confirm button on a rounded light-blue card, with a
 * close icon overlaid in the top-right corner. Both actions are forwarded to the caller through
 * onClose and onConfirm, and each defaults to a no-op. The title image and the animation take
 * their assets from two helpers that choose among five language variants.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnFilledMedium04
import net.dravonix.ssmarket.core.ui.compose.util.painterResourceByLanguage
import net.dravonix.ssmarket.core.ui.compose.util.rememberLottieCompositionByLanguage

@Composable
fun RankPromotionAlertDialogScreen(
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // IntrinsicSize.Min makes the Box exactly as tall as its content, so the Column's fillMaxSize
    // fills that height instead of stretching to the dialog's maximum.
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        // The Column clips and paints with the same 10dp rounded shape. Padding comes after
        // background, so the 36dp top and 24dp bottom insets stay inside the coloured card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(10.dp))
                .background(
                    color = Color(0xFFF3F7FF),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(top = 36.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The helper picks one of five drawables by the current language. contentDescription
            // is null, so accessibility services treat the image as decorative.
            Image(
                painterResourceByLanguage(
                    LayoutResources.Drawable2.img_sinsangrankpopup_text_kr,
                    LayoutResources.Drawable2.img_sinsangrankpopup_text_en,
                    LayoutResources.Drawable2.img_sinsangrankpopup_text_jp,
                    LayoutResources.Drawable2.img_sinsangrankpopup_text_cn1,
                    LayoutResources.Drawable2.img_sinsangrankpopup_text_cn2,
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            )
            // Adds 20dp of space between the title image and the animation.
            VerticalSpacer(20.dp)

            // The five Lottie assets are passed in the same language order as the drawables above,
            // so each language gets matching image and animation variants.
            val composition by rememberLottieCompositionByLanguage(
                LayoutResources.StringResources.img_sinsangrank7_ko,
                LayoutResources.StringResources.img_sinsangrank7_en,
                LayoutResources.StringResources.img_sinsangrank7_jp,
                LayoutResources.StringResources.img_sinsangrank7_cn1,
                LayoutResources.StringResources.img_sinsangrank7_cn2,
            )
            // The animation takes the full width at an 8:5 ratio, so a 320dp-wide card gives it a
            // height of 200dp. It loops until the dialog leaves composition.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(8 / 5f),
                iterations = LottieConstants.IterateForever,
            )

            // The confirm button spans the width minus 24dp on each side, matching the title
            // image's inset, and shows a right-arrow icon.
            btnFilledMedium04(
                text = stringResource(LocalizationResources.Strings.loc_rank_53),
                onClick = { onConfirm() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                drawableIcon = net.dravonix.designsystem.R.drawable.ic_arrow_right
            )
        }

        // Declared after the Column, so it draws on top of it. TopEnd alignment with a (-12dp,
        // 12dp) offset pulls the icon 12dp in from the right edge and 12dp down from the top.
        Icon(
            id = net.dravonix.designsystem.R.drawable.ic_x_s,
            size = 24.dp,
            onClick = { onClose() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-12).dp, y = 12.dp),
        )
    }
}
