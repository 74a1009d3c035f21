/*
 * Shows the premium home setting as a full-width tinted row: a title and a note on the left, with
 * a large switch on the right. The composable keeps no state of its own. It passes checked and
 * onCheckedChange straight to SwitchLarge, so the shown value changes only when the caller
 * supplies a new checked. By default the switch is on and changes do nothing.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwitchLarge
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun PremiumHomeToggle(
    checked : Boolean = true,
    onCheckedChange: (Boolean) -> Unit = remember { { _: Boolean -> } }
) {
    // The padding is 16.dp on the left and right and 20.dp on the top and bottom.
    Row(
        modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04).padding(16.dp, 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the switch doesn't use, which keeps the
        // switch pinned to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,

            ) {
            DravonixText(
                text = "프리미엄 홈 설정",
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )
            DravonixText(
                text = """
                                            설정을 OFF 해도 이전 정보가 저장돼요
                                            """.trimIndent(),
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }
        SwitchLarge(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}
