/*
 * Draws the 48dp top bar of a video picker: a cancel label on the left, a tappable centre block
 * with the album title and a change-album hint, and a "next" label on the right. It keeps no state
 * of its own. The caller supplies the title and the two flags and handles every tap through the
 * three callbacks. When isNextHidden is true it overrides isNextEnabled, because the next label is
 * not drawn at all.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so a bare call shows an empty title, a greyed next label and
 * ignores taps.
 */
@Composable
fun VideoPickTopBarCompose(
    title: String = "",
    isNextEnabled: Boolean = false,
    isNextHidden: Boolean = false,
    onCancelClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onChangeAlbumClick: () -> Unit = {}
) {
    // The fixed 48dp height must fit the title and the hint line stacked in the centre column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 좌측: 취소
        DravonixText(
            "취소",
            style = DravonixFont.B1sb15,
            color = DravonixColor.G70,
            modifier = Modifier.clickable { onCancelClick() }
        )
        // 중앙: 타이틀(앨범명) + 서브텍스트
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onChangeAlbumClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is passed through as given, so an empty default leaves only the hint line
            // showing text.
            DravonixText(
                title, style = DravonixFont.Sh3sb16, textAlign = TextAlign.Center,
                color = DravonixColor.G100
            )
            // The hint and its arrow are centred as one unit under the title, and the whole column
            // shares the album-change tap.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DravonixText(
                    "앨범을 변경하려면 눌러주세요", style = DravonixFont.C1sb10, color = DravonixColor.G70
                )
                // The arrow uses the same G70 tint as the hint text, so both read as one secondary
                // element.
                Icon(
                    id = R.drawable.ic_arrow_open_1_filled,
                    size = 16.dp,
                    tint = DravonixColor.G70
                )
            }
        }
        // 우측: 다음
        if (isNextHidden) {
            // In place of the hidden label, a fixed 28dp gap still occupies the right slot, so the
            // weighted centre column does not reach the padding edge.
            Spacer(modifier = Modifier.width(28.dp))
        } else {
            // Both the colour and the clickable flag follow isNextEnabled. When it is false the
            // label turns G50 and taps are ignored, so onNextClick never runs.
            DravonixText(
                "다음", style = DravonixFont.B1sb15,
                color = if (isNextEnabled) DravonixColor.Primary01 else DravonixColor.G50,
                modifier = Modifier.clickable(enabled = isNextEnabled) { onNextClick() }
            )
        }
    }
}
