package crypto

import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * The video-ad history screen's top bar; written from its caller (DomeVideoAdHistoryActivity), like the
 * detail-cut history's. The title is a guess from the screen name "도매_멤버십_동영상광고_이용내역".
 */
object TopBarConfig {
    private val topBar: @Composable () -> Unit = { DravonixTopBar(title = "동영상 광고 이용 내역") }

    fun config(): @Composable () -> Unit = topBar
}
