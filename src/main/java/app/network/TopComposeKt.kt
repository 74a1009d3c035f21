/*
 * Draws a full-width header panel on the primary04 background, topped by a 48dp row with a label
 * and the value of id formatted by AppUtils.formatCount. When showDivider is true, an 8dp divider
 * and a 42dp box holding a one-line notice are stacked below that row. When it is false, only the
 * row is drawn. The composable keeps no state, so what it shows depends only on its two
 * parameters.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

// Header row with the new-order count, optionally followed by a divider and a notice line
@Composable
fun TopCompose(
    id: Int,
    showDivider: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row aligns its children to the top, so each text centres itself vertically through
        // its own align modifier.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only this label carries the 16dp start padding; its trailing space is what separates
            // it from the count.
            DravonixText(text = "신규주문 ", style = DravonixFont.b2r14, modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp), color = DravonixColor.g100)
            // The semibold b2sb14 style sets the count apart from the regular b2r14 label.
            DravonixText(text = AppUtils.formatCount(id), style = DravonixFont.b2sb14, modifier = Modifier.align(Alignment.CenterVertically), color = DravonixColor.g100)
        }
        if (showDivider) {
            HorizontalDivider(color = DravonixColor.g10, thickness = 8.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                contentAlignment = Alignment.TopStart
            ) {
                DravonixText(
                    text = buildAnnotatedString {
                        append("샘플스토어에서 대금 지불을 완료한 미송상품 리스트입니다.")
                        // This runs after append, so the semibold span style is passed with a
                        // phrase already present in the sentence, while the rest of the text keeps
                        // the base b3r13 style.
                        addStyle(DravonixFont.b3sb13.toSpanStyle(), "미송상품 리스트")
                    },
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
