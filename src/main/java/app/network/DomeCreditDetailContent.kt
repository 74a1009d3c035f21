/*
 * Draws a credit detail screen from a DomeCreditDetailUiState when invoked inside a caller's
 * Column. The branch follows the state's status: Ready shows a scrolling page, Failure shows a
 * notice-style error, and any other status draws nothing. The Ready page shows the formatted date,
 * then the receipt images and memo, each only when non-empty. After a thick divider come two
 * labelled groups of amount rows. The receipt row's scroll position lives in the caller-supplied
 * LazyListState, and taps on an image go to onItemClick with its index.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textArea01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.CreditDetailDetailInfoCompose as CreditDetailInfo
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate

/**
 * Holds the state and callbacks, so the same instance is drawn by calling it like a function with
 * a ColumnScope.
 */
class DomeCreditDetailContent(
    private val state: DomeCreditDetailUiState,
    private val listState: LazyListState,
    private val onItemClick: (index: Int) -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The body runs with the caller's ColumnScope as receiver, so the content is laid out
        // inside the caller's Column.
        columnScope.apply {
            // Binding the status to a local lets the Failure branch read its message after the
            // smart cast.
            when (val status = state.state) {
                is Status2.Ready -> {
                    // The page scrolls vertically as a whole, and rememberScrollState keeps the
                    // offset across recompositions.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        VerticalSpacer(12.dp)

                        // payment date
                        DravonixText(
                            text = state.timestamp.formatDate("yyyy.MM.dd(E)"),
                            style = DravonixFont.sh2sb18,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = DravonixColor.g100,
                        )

                        // The spacer sits inside the check, so no gap is left when there are no
                        // receipts.
                        if (state.receiptImages.isNotEmpty()) {
                            VerticalSpacer(16.dp)
                            // The list state comes from the caller, so its scroll position
                            // outlives this composable, and each tap reports only the image index.
                            ReceiptImages(
                                items = state.receiptImages,
                                state = listState,
                                onImageClick = onItemClick
                            )
                        }

                        // The memo and its leading spacer are skipped entirely when the memo is
                        // empty.
                        if (state.memo.isNotEmpty()) {
                            VerticalSpacer(16.dp)
                            // read-only memo, so edits are ignored
                            textArea01(
                                state.memo,
                                {},
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                DravonixTextFieldState.READ_ONLY,
                                4,
                                maxLength = 200,
                            )
                        }

                        // The 8dp divider in the g05 colour splits the header area from the amount
                        // groups below.
                        VerticalSpacer(24.dp)
                        HorizontalDivider(
                            color = DravonixColor.g05,
                            thickness = 8.dp
                        )

                        // 매입 정보
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            DravonixText(
                                text = "매입 정보",
                                style = DravonixFont.sh3sb16,
                                color = DravonixColor.g100
                            )
                            // Each row pairs a fixed label with one amount from the state, and
                            // spacedBy(16.dp) puts equal gaps between the title, rows and divider.
                            CreditDetailInfo("매입 전잔", state.prevCredit)
                            CreditDetailInfo("매입 잔액", state.totalCredit)
                            CreditDetailInfo("매입 생성액", state.createdCredit)
                            CreditDetailInfo("매입 차감액", state.redeemedCredit)

                            // The thin divider separates the first group of four rows from the
                            // second.
                            HorizontalDivider(color = DravonixColor.g20)

                            // 상세 결제 정보
                            DravonixText(
                                text = "상세 결제 정보",
                                style = DravonixFont.sh3sb16,
                                color = DravonixColor.g100
                            )
                            // The second group mirrors the first: the opening amount, the day's
                            // total, the paid amount and the closing amount.
                            CreditDetailInfo("전잔", state.prevDebt)
                            CreditDetailInfo("당일 합계", state.orderAmount)
                            CreditDetailInfo("결제 금액", state.paidAmount)
                            CreditDetailInfo("당잔", state.totalDebt)
                        }
                    }
                }
                is Status2.Failure -> ErrorCase(
                    message = status.message,
                    state = ErrorCaseState.NOTICE,
                    modifier = Modifier.offset(y = 72.dp)
                )

                else -> Unit
            }
        }
    }
}
