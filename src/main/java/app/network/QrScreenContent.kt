/*
 * Renders the body of a QR screen from a QrState by switching on its status. A failure shows an
 * error view wired to onRetry, and loading draws nothing. The ready state builds a scrollable
 * column with a QR card, scan statistics and a usage notice. onClick only reaches the card's
 * download action. The same check of scanStats.status against "active" decides both whether the
 * card is enabled and which notice list appears.
 */
package app.network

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
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * Holds no state of its own: it reads everything from state and passes both callbacks straight
 * down, so each recomposition redraws from the current QrState.
 */
@Composable
internal fun QrScreenContent(
    state: QrState,
    onRetry: () -> Unit,
    onClick: () -> Unit,
) {
    // The when is exhaustive over Status2, so adding a status to Status2 fails compilation here until
    // that status gets a branch.
    when (val status = state.status) {
        is Status2.Failure -> {
            // The error case takes the status's error code. The 72dp top padding pushes the
            // error view down from the top edge.
            DravonixErrorCase(
                type = status.errorCode,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 72.dp),
                onRefresh = onRetry
            )
        }

        Status2.Ready -> {
            // The rememberScrollState value keeps the scroll offset across recompositions, and
            // verticalScroll lets the stacked content run past the screen height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The spacers set the gaps: 16dp above the card, 40dp before the statistics, 20dp
                // before the notice and 24dp at the bottom.
                VerticalSpacer(16.dp)
                // The enabled flag uses the same exact "active" comparison as the notice below.
                // Changing one check without the other lets the card and the notice disagree.
                QrCardCompose(
                    enabled = state.scanStats.status == "active",
                    qrContent = state.qrCode,
                    title = state.scanStats.createdDate,
                    onDownloadClick = onClick,
                )
                VerticalSpacer(40.dp)
                // Parameter names differ from the field names: newCustomerScanCount becomes
                // unregisteredScanCount, existingCustomerScanCount becomes registeredScanCount,
                // and newCustomerAddedCount becomes newPartnerCount. A swap here would compile but
                // mislabel the figures.
                StatisticsCompose(
                    totalScanCount = state.scanStats.totalScanCount,
                    unregisteredScanCount = state.scanStats.newCustomerScanCount,
                    registeredScanCount = state.scanStats.existingCustomerScanCount,
                    newPartnerCount = state.scanStats.newCustomerAddedCount,
                )
                VerticalSpacer(20.dp)
                Notice(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    title = "우리 매장 QR코드 이용안내",
                    content = {
                        Column(modifier = Modifier.padding(4.dp)) {
                            // The full five-item notice is shown only when scanStats.status is
                            // exactly "active". Any other value, including null or a different
                            // casing, gets the two membership-termination items.
                            if (state.scanStats.status == "active") {
                                // The last two items repeat the else list word for word, so a text
                                // change must be made in both lists.
                                labeledTextBullet01(
                                    listOf(
                                        "QR코드 성과 데이터는 1시간마다 갱신됩니다.",
                                        "총 스캔 수는 앱 미설치 고객, 미로그인 고객 등의 스캔이 모두 포함됩니다.",
                                        "글로벌 소매를 포함한 모든 소매 고객이 QR코드 스캔 시 사장님의 도매 홈으로 이동합니다.",
                                        "멤버십 해지 후 재가입 하여도 최초 생성 QR 코드가 유지됩니다.",
                                        "멤버십 해지 후 30일이 경과하면 QR 코드 사용이 중단되며, 소매 고객이 QR 코드 스캔 시 전체신상 페이지로 이동합니다."
                                    )
                                )
                            } else {
                                labeledTextBullet01(
                                    listOf(
                                        "멤버십 해지 후 재가입 하여도 최초 생성 QR 코드가 유지됩니다.",
                                        "멤버십 해지 후 30일이 경과하면 QR 코드 사용이 중단되며, 소매 고객이 QR 코드 스캔 시 전체신상 페이지로 이동합니다."
                                    )
                                )
                            }
                        }
                    }
                )
                VerticalSpacer(24.dp)
            }
        }

        // Nothing is emitted while loading, so the screen stays blank until the status turns to
        // Ready or Failure.
        Status2.Loading -> {
        }
    }
}
