/*
 * Renders the credit detail screen inside a common scaffold whose top bar is the action icon row.
 * The body branches on state.state. Ready shows a scrolling column with the date, optional receipt
 * images, an optional read-only memo, two blocks of labelled amounts and an expiry switch. Failure
 * shows an error notice with its message, and any other status leaves the body empty. The screen
 * holds no data of its own beyond remembered scroll state, and every user action goes out through
 * the callbacks, which default to no-ops so callers may omit them.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textArea01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import app.network.CreditDetailDetailInfoCompose as CreditDetailInfo
import app.network.SomeCreditDetailSwitchCompose as SomeCreditDetailSwitch
import app.network.Status2 as Status

@Composable
fun CreditDetailScreen(
    state: CreditDetailState,
    showTopBar: Boolean = false,
    onShareClick: () -> Unit = {},
    onEditClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onItemClick: (Int) -> Unit = {},
) {
    // Remembered at the top of the screen rather than inside the Ready branch, so the receipt
    // list's position outlives the body switching between statuses. Only ReceiptImages reads it.
    val listState = rememberLazyListState()
    // Scaffold scrolling is turned off because the Ready column scrolls itself with
    // verticalScroll, so only one layer handles vertical scrolling.
    CommonScaffoldCompose(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.Primary04),
        scrollEnabled = false,
        topBar = { ActionIconsRow(state, onShareClick, onEditClick, onDeleteClick) },
        showTopBar = showTopBar,
    ) {
        // Any status other than Ready or Failure falls through both branches and draws nothing in
        // the body.
        if (state.state is Status.Ready) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                VerticalSpacer(12.dp)
                // Formats the timestamp as year.month.day followed by the weekday in parentheses.
                DravonixText(
                    text = state.timestamp.formatDate("yyyy.MM.dd(E)"),
                    style = DravonixFont.sh2sb18,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = DravonixColor.g100,
                )

                // The spacer sits inside the check, so an empty image list leaves no extra 16dp
                // gap.
                if (state.receiptImages.isNotEmpty()) {
                    VerticalSpacer(16.dp)
                    // onItemClick is passed through unchanged as the handler for image taps.
                    ReceiptImages(
                        items = state.receiptImages,
                        state = listState,
                        onImageClick = onItemClick,
                    )
                }

                if (state.memo.isNotEmpty()) {
                    VerticalSpacer(16.dp)
                    // The no-op onValueChange and READ_ONLY state make this a display-only field.
                    // minLines keeps it at least four lines tall even for a short memo.
                    textArea01(
                        value = state.memo,
                        onValueChange = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        minLines = 4,
                        maxLength = 200,
                        state = DravonixTextFieldState.READ_ONLY,
                    )
                }

                VerticalSpacer(24.dp)
                // The thick 8dp band separates the sections, and the thin divider further down
                // separates the two amount blocks.
                HorizontalDivider(color = DravonixColor.g05, thickness = 8.dp)
                // spacedBy puts 16dp between every child, including headings, rows and the inner
                // divider.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    DravonixText(
                        text = "매입 정보",
                        style = DravonixFont.sh3sb16,
                        color = DravonixColor.g100,
                    )
                    // The first block lists the credit figures and the second block lists the
                    // payment figures. Each row gets a fixed label and one field from state.
                    CreditDetailInfo("매입 전잔",state.prevCredit)
                    CreditDetailInfo("매입 잔액",state.totalCredit)
                    CreditDetailInfo("매입 생성액",state.createdCredit)
                    CreditDetailInfo("매입 차감액", state.redeemedCredit)
                    HorizontalDivider(
                        color = DravonixColor.g20,
                    )
                    DravonixText(
                        text = "상세 결제 정보",
                        style = DravonixFont.sh3sb16,
                        color = DravonixColor.g100,
                    )
                    CreditDetailInfo("전잔",state.prevDebt)
                    CreditDetailInfo("당일 합계",state.orderAmount)
                    CreditDetailInfo("결제 금액",state.paidAmount)
                    CreditDetailInfo("당잔",state.totalDebt)
                }

                HorizontalDivider(color = DravonixColor.g05, thickness = 8.dp)
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 20.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The switch only reflects isExpired. Its empty handler means a tap changes
                    // nothing here, and the value comes from state alone.
                    SomeCreditDetailSwitch(
                        text = "기간 내 미사용으로 인한 매입 생성액 소멸",
                        checked = state.isExpired,
                        onCheckedChange = {},
                    )
                }
            }
        } else if (state.state is Status.Failure){
            // The explicit cast repeats the `is` check above because Kotlin cannot smart-cast a
            // property read through another object.
            ErrorCase(
                message = (state.state as Status.Failure).message,
                state = ErrorCaseState.NOTICE,
                modifier = Modifier.offset(y = 72.dp)
            )
        }
    }
}
