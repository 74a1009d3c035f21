/*
 * Draws the video badge guide as a column with rounded top corners, holding a locale-specific
 * illustration, a centred title, centred body text and a full-width confirm button.
 * localizedImageRes picks the image and reads the current locale on each composition. All text
 * comes from string resources, so it follows the app language as well. The button only forwards
 * taps to the caller's onClick, and with the default empty lambda it does nothing.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Locale
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

@Composable
fun VideoBadgeGuideContent(onClick : () -> Unit = {}){
    // Clipping before the background keeps the fill inside the 20dp rounded top corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // FillWidth scales the image to the padded width and lets its height follow the aspect
        // ratio.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 16.dp),
            painter = painterResource(id = localizedImageRes()),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        DravonixText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).padding(top = 12.dp),
            text = stringResource(id = StringIds.loc_video_3),
            style = DravonixFont.sh2sb18,
            textAlign = TextAlign.Center,
            color = DravonixColor.g100
        )
        DravonixText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).padding(top = 8.dp, bottom = 12.dp),
            text = stringResource(id = StringIds.loc_video_4),
            style = DravonixFont.b2r14,
            textAlign = TextAlign.Center,
            color = DravonixColor.g80
        )
        // The 12dp vertical padding spaces the button from the body text and from the bottom edge
        // of the sheet.
        btnFilledLarge01(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 12.dp, bottom = 12.dp),
            text = stringResource(id = StringIds.loc_text_3085),
            onClick = onClick
        )
    }
}

// Guide image matching the language (and, for Chinese, the region) of the current locale.
private fun localizedImageRes(): Int {
    val locale: Locale = LanguageUtil.getCurrentLocale()

    // Branches are checked in order, so the zh-with-CN case must come before the general zh case;
    // for example, zh-TW skips the first case and gets cn2, while fr-FR falls through to the
    // English image.
    return when {
        locale.language == Locale.KOREA.language ->
            DrawableIds.img_sombsstorder_ko

        locale.language == Locale.JAPAN.language ->
            DrawableIds.img_sombsstorder_jp

        locale.language == "zh" && locale.country == "CN" ->
            DrawableIds.img_sombsstorder_cn1

        locale.language == "zh" ->
            DrawableIds.img_sombsstorder_cn2

        else ->
            DrawableIds.img_sombsstorder_en
    }
}
