/*
 * Builds the screen's top bar: a titled DravonixTopBar with a back action whose trailing content
 * holds a clickable info label and a cart icon showing count. Each click goes straight to the
 * matching callback, and no state is kept here.
 */
package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.icon.CountIcon
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun TopBar(
    count: Int,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
    onCartClick: () -> Unit
) {
    DravonixTopBar(
        title = stringResource(ResourceIds2.StringIds.loc_text_2543),
        onBackClick = onBackClick
    ) {
        // Modifier order matters here. clip comes before rippleClickable so the ripple stays
        // inside the 4dp rounded corners, and padding comes after so the 16dp side spacing is
        // still part of the clickable area. offset moves the drawn row 16dp to the right without
        // changing the space it takes in layout.
        val modifier = Modifier
            .height(32.dp)
            .offset(x = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .rippleClickable(onClick = onInfoClick)
            .padding(horizontal = 16.dp)
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(R.drawable.ic_info, 16.dp, tint = DravonixColor.G100)
            HorizontalSpacer(4.dp)
            DravonixText(
                stringResource(ResourceIds2.StringIds.loc_text_2258),
                DravonixFont.b2r14,
                color = DravonixColor.G100
            )
        }
        // count is passed through unchanged, so how it is displayed, including the zero case, is
        // decided by CountIcon.
        CountIcon(R.drawable.ic_cart, 24.dp, count, onClick = onCartClick)
    }
}
