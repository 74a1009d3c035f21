/*
 * Draws a full-width top bar: a colored strip whose height grows with the top system inset,
 * holding a back arrow, a tinted logo and a small text button with an info icon. The caller
 * supplies only the two click handlers. Both default to empty lambdas, so leaving one out makes
 * that control do nothing when tapped. Colors come from DravonixColor, and the base height comes
 * from the design system's TOP_BAR_HEIGHT.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.internal.topbar.TOP_BAR_HEIGHT
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.toDp
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight

@Composable
fun SinsangPlusTopbarCompose(
    onButtonClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    val primary05 = DravonixColor.primary05
    val mbs01 = DravonixColor.mbs01
    // The background is set before the start padding, so the color covers the full width while the
    // content begins 16dp in.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                // Top bar height plus the top system inset
                .height(TOP_BAR_HEIGHT + SystemInsets.topInset.toDp())
                .background(color = DravonixColor.primary04)
                .padding(start = 16.dp)
                .consumeStatusBarHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                id = R.drawable.ic_arrow_left,
                size = 24.dp,
                onClick = onBackClick,
                tint = primary05,
            )
            // A null content description leaves the logo out of accessibility announcements, and
            // the tint recolors it with mbs01.
            Image(
                painter = painterResource(ImageIds.img_mbslogo_white_5),
                contentDescription = null,
                colorFilter = ColorFilter.tint(mbs01),
            )
            // The weighted spacer takes the width left over after the icon and logo, which places
            // the button after that gap.
            Spacer(
                modifier =
                    Modifier
                        .weight(1f),
            )
            btnTextSmall04(
                text = stringResource(StringIds.loc_text_2258),
                onClick = onButtonClick,
                modifier = Modifier,
                leadingIcon = R.drawable.ic_info,
            )
        }
    }
}
