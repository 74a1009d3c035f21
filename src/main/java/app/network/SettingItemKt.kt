/*
 * Builds clickable full-width settings rows from an icon resource and a label, in a plain form and
 * a form with a trailing right arrow, and the alarm row reuses the plain form. Each row keeps 16
 * dp padding at its outer edges and 8 dp between icon and label, and aligns its children to the
 * top.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SettingItem(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The clickable modifier sits on the full-width Row, so a tap anywhere in the row, not only on
    // the text, fires onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icons have no content description, so accessibility services rely on the text label
        // alone.
        Image(
            painter = painterResource(iconRes),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
            contentDescription = null
        )
        // fillMaxWidth lets the label take all width left after the icon.
        DravonixText(
            text = text,
            style = DravonixFont.sh3r16,
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            color = DravonixColor.g100
        )
    }
}

@Composable
fun SettingItemByRightArrow(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(iconRes),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
            contentDescription = null
        )
        // weight(1f, true) makes the label fill the space between icon and arrow, so the arrow
        // stays pinned at the end even for short text.
        DravonixText(
            text = text,
            style = DravonixFont.sh3r16,
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .weight(1f, true),
            color = DravonixColor.g100
        )
        // The arrow's padding mirrors the icon's: 8 dp toward the label and 16 dp at the edge.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right_24_ver01),
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            contentDescription = null
        )
    }
}

/** The alarm-setting row of a settings sheet: the same row as SettingItem. */
@Composable
fun AlarmSettingItem(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
) = SettingItem(iconRes = iconRes, text = text, onClick = onClick)
