/*
 * Draws a bottom popup made of a swipeable banner area with a 1.5:1 aspect ratio and a 50dp row of
 * two text buttons. The caller owns both the page list and the PagerState. Each page is drawn by
 * BannerPageContent from PopupBannerItem copies of the list. A tap on a banner is matched back to
 * the original BannerItem2 by its bannerId.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.IndicatorMedium
import net.dravonix.designsystem.component.btnTextMedium04
import net.dravonix.designsystem.component.btnTextMedium07
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 하단 팝업 배너 콘텐츠.
 *
 * 상단 1.5:1 비율 슬라이드 배너 + 하단 50dp 버튼 영역.
 * 상단 슬라이드 클릭 = onItemClick, 하단 버튼 = onPrimaryClick / onSecondaryClick.
 */
@Composable
internal fun BottomPopupsContent(
    pages: List<BannerItem2>,
    pagerState: PagerState,
    onItemClick: (BannerItem2) -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The Column stacks the banner area above the button row, so the buttons always sit under the
    // banner.
    Column(modifier = Modifier.fillMaxWidth()) {
        // ── 상단 배너 (1.5:1) ──
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f),
        ) {
            // Clipping this inner Box rounds the top corners of both the pager and the indicator
            // drawn over it.
            Box(
                modifier = Modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            ) {
                // With one page, swiping is turned off. The click callback passes on the first
                // item whose bannerId equals the tapped id. With duplicate ids the earliest item
                // is reported, and an unmatched id calls nothing.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier,
                    userScrollEnabled = pages.size >= 2,
                ) { index ->
                    BannerPageContent(pages.map { PopupBannerItem(it.bannerId(), it.imageUrl(), it.linkUrl) }, { id -> pages.firstOrNull { it.bannerId() == id }?.let(onItemClick) }, index)
                }

                // 배너 2개 이상이면 우측 상단 인디케이터
                if (pages.size >= 2) {
                    // The modulo wraps any page index past the list into range, so page 5 with 3
                    // banners shows 2. Because this branch needs two or more pages, the divisor is
                    // never zero.
                    IndicatorMedium(
                        current = pagerState.currentPage % pages.size,
                        total = pages.size,
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .align(Alignment.TopEnd),
                    )
                }
            }
        }

        // ── 하단 버튼 영역 (50dp, primary04 배경) ──
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(DravonixColor.primary04),
        ) {
            // Primary
            btnTextMedium07(
                text = stringResource(StringIds.loc_text_3007),
                onClick = onPrimaryClick,
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // This weighted spacer takes up the leftover width, which pushes the primary button to
            // the left edge and the secondary button to the right.
            HorizontalSpacer(0.dp, Modifier.weight(1f))
            // Secondary
            btnTextMedium04(
                text = stringResource(StringIds.loc_text_641),
                onClick = onSecondaryClick,
                modifier = Modifier.padding(vertical = 2.dp),
            )
        }
    }
}
