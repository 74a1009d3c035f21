package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalLarge04
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The sheet the detail-cut option selection opens before it sends the shoot request: cancel
 * closes the sheet, confirm sends the request (onRefresh, as the activity names it). Written from
 * its one caller; the texts are not told anywhere and show their names.
 */
object ComposeActionHost {
    @Composable
    fun Actions(onHideBottomSheet: () -> Unit, onRefresh: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            DravonixText(text = "detail_cut_shoot_request_confirm", style = DravonixFont.b1sb15)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                btnFilledTonalLarge04(text = "cancel", onClick = onHideBottomSheet, modifier = Modifier.weight(1f))
                btnFilledLarge01(text = "confirm", onClick = onRefresh, modifier = Modifier.weight(1f))
            }
        }
    }
}
