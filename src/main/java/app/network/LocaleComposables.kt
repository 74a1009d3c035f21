/*
 * Renders a label followed by two round tappable icons for one-to-one inquiry channels, chosen
 * from the given locale. The locale is checked for exact equality against Locale.KOREA and
 * Locale.SIMPLIFIED_CHINESE, and each result picks one ChangePwEvent. Tapping an icon passes its
 * event to onEvent, whose default ignores it. Each icon's drawable comes from that event's
 * iconRes.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun LocaleComposables(locale: Locale, onEvent: (ChangePwEvent) -> Unit = { }) {
    // Locale equality compares language, country and variant, so only ko_KR matches; a bare ko
    // locale falls through to CHANNEL_TALK.
    val krLanguage = locale == Locale.KOREA
    // Only zh_CN matches, so zh_TW or a bare zh locale gets EMAIL instead of WECHAT.
    val cnLanguage = locale == Locale.SIMPLIFIED_CHINESE

    // region 국가별로 다른 1:1 문의 채널 처리
    // 첫 번째 : 한국은 카카오, 그 외는 채널톡
    // 두 번째 : 중국(간체)은 위챗, 그 외는 이메일
    val firstChannel = if (krLanguage) {
        ChangePwEvent.KAKAO
    } else {
        ChangePwEvent.CHANNEL_TALK
    }

    val secondChannel = if (cnLanguage) {
        ChangePwEvent.WECHAT
    } else {
        ChangePwEvent.EMAIL
    }
    // endregion

    Row(horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically) {
        // This is the only weighted child, so the label takes all width left after the fixed
        // spacers and the two 40dp icons.
        DravonixText(
            text = stringResource(id = R.string.loc_idpw_7),
            style = DravonixFont.b3r13,
            modifier = Modifier.weight(0.1f),
            color = DravonixColor.g80,
        )
        HorizontalSpacer(width = 16.dp)
        // Clipping to a circle before clickable keeps the click ripple inside the round
        // background.
        val iconModifier1 = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(DravonixColor.g10, CircleShape)
            .clickable { onEvent(firstChannel) }
        Box(modifier = iconModifier1, contentAlignment = Alignment.Center) {
            // A null contentDescription leaves the icon unannounced by screen readers, and the
            // tint recolors the drawable to g100 whatever its own colors are.
            Image(
                painter = painterResource(firstChannel.iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(DravonixColor.g100),
                )
        }
        HorizontalSpacer(width = 8.dp)
        // Styled the same as the first icon; only the event sent on tap differs.
        val iconModifier2 = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(DravonixColor.g10, CircleShape)
            .clickable { onEvent(secondChannel) }
        Box(
            modifier = iconModifier2,
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(secondChannel.iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(DravonixColor.g100),)
        }
    }
}
