/*
 * Renders a swipeable block of popular keywords, with a header that can show a last-updated
 * timestamp and a dot indicator below. The caller supplies the pager state, the keyword pages and
 * a click callback. pagerState drives both the pager and the indicator, so its page count sets how
 * many pages and dots appear, while keywordPages only fills them. Each keyword carries a rank that
 * continues across pages, and the same rank is passed back on click.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat as formatDate
import net.dravonix.designsystem.component.Indicator
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.indicator.IndicatorType
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * pageSize both numbers keywords across pages and picks the pager's minimum height, so it should
 * match how many keywords each entry of keywordPages holds.
 */
@Composable
fun PopularKeywords(
    pagerState: PagerState,
    horizontalPadding: Dp = 0.dp,
    updatedAt: Long = -1,
    pageSize: Int = 6,
    keywordPages: ImmutableList<List<String>> = persistentListOf(),
    onKeywordClick: (String, Int) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 20.dp,
                bottom = 12.dp,
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            DravonixText(
                text = stringResource(R.string.loc_text_2280),
                style = DravonixFont.sh3sb16,
            )

            // The default of -1, and zero, leave the header with only its heading; any positive
            // value is formatted with the given date-time pattern.
            if (updatedAt > 0) {
                DravonixText(
                    text = updatedAt.formatDate("yyyy-MM-dd HH:mm"),
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g50,
                )
            }
        }

        VerticalSpacer(12.dp)

        // 페이저: 페이지마다 키워드를 2열 Grid 로 표시
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(
                    minHeight = when (pageSize) {
                        // Six keywords in two columns make three 40dp rows, which is 120dp; any
                        // other page size falls back to 80dp, and the grid can still grow past
                        // this minimum.
                        6 -> 120.dp
                        else -> 80.dp
                    },
                ),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSpacing = horizontalPadding,
        ) { page ->
            val keywords = keywordPages.getOrElse(page) { emptyList() }

            // A page index past the end of keywordPages yields an empty list, so that page renders
            // as an empty grid.
            VerticalGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .disableSplitMotionEvents(),
                columns = 2,
            ) {
                // The rank is one-based and offset by all earlier pages: on page 1 with pageSize
                // 6, index 2 gives 1 * 6 + 2 + 1 = 9. Numbering stays continuous only when each
                // earlier page holds exactly pageSize keywords.
                keywords.forEachIndexed { index, keyword ->
                    val realInde = page * pageSize + index + 1

                    Row(
                        modifier = Modifier
                            .rippleClickable {
                                // The callback receives the keyword along with the same rank shown
                                // beside it.
                                onKeywordClick(keyword, realInde)
                            }
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The 18dp minimum width keeps short ranks centered in a common slot, so
                        // the keyword text after them starts at a shared offset.
                        DravonixText(
                            modifier = Modifier.defaultMinSize(minWidth = 18.dp),
                            text = realInde.toString(),
                            style = DravonixFont.b2r14,
                            textAlign = TextAlign.Center,
                            color = DravonixColor.g100,
                        )

                        DravonixText(
                            text = keyword,
                            style = DravonixFont.b2r14,
                            color = DravonixColor.g100,
                        )
                    }
                }
            }
        }

        VerticalSpacer(16.dp)

        // indexMapper passes the pager page straight through as the dot index, giving one dot per
        // page of pagerState.
        Indicator(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            type = IndicatorType.DOTS,
            count = pagerState.pageCount,
            indexMapper = { it },
            pagerState = pagerState,
        )
    }
}
