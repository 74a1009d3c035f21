/*
 * Shows a tooltip at most 240 dp wide whose Korean message embeds the given store name and passes
 * clicks to onClick.
 */
package app.network

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip

@Composable
fun TalkTooltip(
    storeName: String = "",
    onClick: () -> Unit = remember { TooltipEmptyAction() },
) {
    val tooltipMaxSize = 240.dp
    // With the default empty storeName the message is shown with no name in it; the default
    // onClick is a remembered TooltipEmptyAction.
    Tooltip(
        modifier = Modifier.widthIn(
            max = tooltipMaxSize,
        ),
        text = "멤버십 사장님은 $storeName 매장에 바로 신상톡을 보낼 수 있어요!",
        false,
        97,
        onClick = onClick,
    )
}
