package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip

/**
 * The size sheet's one-time tip over its confirm button: detail sizes can be entered next. Written
 * from its caller (SizeBottomSheetFragment), in the app's tooltip.
 */
object QuickTipContent {
    fun content(): @Composable () -> Unit = {
        Tooltip("상세 사이즈 입력", true, 16, Alignment.End) {}
    }
}
