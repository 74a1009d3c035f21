/*
 * Lays out the review screen entirely from a ReviewState: a fixed top bar above a scrolling column
 * with the rating summary, an info banner, and then either detailed ratings or a notice asking for
 * reviews. Only the review count chooses between details and notice, and only isWritten sets the
 * summary button's label and action. Every callback defaults to a no-op, so any action left out
 * does nothing when tapped.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun DomeStoreReviewInfoScreen(
    state: ReviewState,
    onBackClick: () -> Unit = {},
    onErrorCaseClick: () -> Unit = {},
    onWriteClick: () -> Unit = {},
    onEditClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = "도매 사장님들의 리뷰",
            onBackClick = onBackClick,
        )
        // weight(1f) gives this column all the height left under the top bar, so only this part
        // scrolls; padding placed after verticalScroll pads the scrolled content, not the
        // viewport.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Detailed results are only shown once there are at least 10 reviews
            val canShowDetails = state.reviewCount >= 10
            // When isWritten is true the button shows the edit label and calls onEditClick;
            // otherwise it shows the write label and calls onWriteClick.
            RatingSummaryCompose(
                buttonText = if (state.isWritten) "리뷰수정" else "리뷰쓰기",
                onClick = if (state.isWritten) onEditClick else onWriteClick,
                score = state.rating,
                reviewCount = state.reviewCount,
            )
            VerticalSpacer(16.dp)
            DescriptionCompose(
                if (canShowDetails) "다른 도매 사장님들은 이렇게 평가했어요"
                else "아직 리뷰가 부족해요!"
            )
            // For example, reviewCount 9 shows the ErrorCase notice, whose button calls
            // onErrorCaseClick, while 10 shows RatingDetailsCompose with the whole state.
            if (canShowDetails) {
                RatingDetailsCompose(state)
            } else {
                ErrorCase(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 72.dp),
                    title = "이 거래처와 거래한 사장님이라면\n리뷰를 남겨주세요!",
                    description = "리뷰가 10개 미만이면 결과가 보이지 않아요",
                    buttonText = "주문목록으로 이동",
                    state = ErrorCaseState.NOTICE,
                    onClick = onErrorCaseClick,
                )
            }
        }
    }
}
