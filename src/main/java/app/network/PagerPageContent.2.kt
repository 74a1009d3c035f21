/*
 * Renders one pager page as a two-line title with its first line colored, a one-line subtitle, and
 * a fixed-ratio area for video. The page index picks the texts, and the shared PagerState decides
 * which single page mounts the player surface. The pager invokes the class as its page content
 * lambda, passing the Composer and change flags explicitly, and the work is wrapped in composition
 * trace events.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

/**
 * Holds the pager state, which is read to find the settled page, and a nullable player shared by
 * all pages. It is invoked with the PagerScope, the page index, the Composer and the change
 * bitmask.
 */
class PagerPageContent(
    private val pagerState: PagerState,
    private val player: Player?,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Trace start and end are gated on the same check, so every started section is closed at
        // the bottom of invoke; the changed bitmask is only forwarded to the trace.
        if (isTraceInProgress()) {
            traceEventStart(
                1195043921,
                changed,
                -1,
                "net.dravonix.ssmarket.feature.sinsangtalk.presentation.alert.SomeCreditMembershipAlertDialogScreen.<anonymous>.<anonymous>.<anonymous> (SomeCreditMembershipAlertDialogScreen.kt:108)"
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Title: the first line of each page is highlighted
            DravonixText(
                text = when (page) {
                    // In each branch, the second argument to addStyle repeats the text before the
                    // line break, so editing a title means changing both strings together.
                    0 -> buildAnnotatedString {
                        append("놓치기 쉬운 매입\n정리하기 번거로운 장끼")
                        addStyle(SpanStyle(color = DravonixColor.secondary01), "놓치기 쉬운 매입")
                    }

                    1 -> buildAnnotatedString {
                        append("장끼 촬영 한 번이면\n입력이 끝!")
                        addStyle(SpanStyle(color = DravonixColor.secondary01), "장끼 촬영 한 번이면")
                    }

                    2 -> buildAnnotatedString {
                        append("매입부터 잔까지\n빠짐없이 기록")
                        addStyle(SpanStyle(color = DravonixColor.secondary01), "매입부터 잔까지")
                    }

                    3 -> buildAnnotatedString {
                        append("매입 금액 확인\n매번 물어봐야 했다면")
                        addStyle(SpanStyle(color = DravonixColor.secondary01), "매입 금액 확인")
                    }

                    else -> buildAnnotatedString {
                        // Reached for index 4 and for any index outside 0 to 3, including
                        // negatives, so every page beyond the fifth repeats this title.
                        append("흩어진 장끼들\n한 곳에서 편하게 관리")
                        addStyle(SpanStyle(color = DravonixColor.secondary01), "흩어진 장끼들")
                    }
                },
                style = DravonixFont.sh1sb20,
                color = DravonixColor.g100,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = 20.dp),
            )
            VerticalSpacer(height = 4.dp)
            DravonixText(
                text = when (page) {
                    0 -> "이제 신상톡에서 한번에 관리하세요"
                    1 -> "결제정보를 인식해 자동으로 입력해드려요"
                    2 -> "장끼별로 메모도 남길 수 있어요"
                    3 -> "기록한 거래정보를 도매에게 공유할 수 있어요"
                    else -> "거래처별 장끼, 필요할 때 바로 확인하세요"
                },
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = 20.dp),
                color = DravonixColor.g80,
                style = DravonixFont.b2r14,
            )
            VerticalSpacer(height = 12.dp)
            // Height follows width, so a 360dp wide box is about 313dp tall (360 / 1.15), and the
            // box keeps that size on every page even when it stays empty.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.15f),
            ) {
                // The video surface is shown only on the settled page
                if (page == pagerState.settledPage) {
                    // With a null player, or on any page other than settledPage, the box renders
                    // nothing; during a swipe the surface stays on the old page until the pager
                    // settles.
                    player?.let { videoPlayer ->
                        PlayerSurface(
                            player = videoPlayer,
                            modifier = Modifier
                                .fillMaxSize(),
                            surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
                        )
                    }
                }
            }
        }
        // Closes the trace section opened above when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
