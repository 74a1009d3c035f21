/*
 * Renders the body of an account settings sheet as Compose content that runs inside a caller's
 * Column. The header shows the account image, route tags, title, bank name and account number.
 * Below it come toggle rows, a delete row and, in one case, a notice. All flags and text are fixed
 * at construction, and the callbacks only report taps. To show a new state, the caller must build
 * a new instance with updated flags.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.listOf

import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSmall06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * Implementing the composable function type lets an instance be passed wherever a ColumnScope
 * content lambda is expected. Its invoke is then called as that slot's content.
 */
class AccountSettingsSheet2(
    private val newDelivery: Boolean,
    private val marketOrder: Boolean,
    private val imageUrl : String,
    private val title: String,
    private val bankName: String,
    private val accountNumber: String,
    private val onMarketOrderSwitch: () -> Unit,
    private val onNewDeliverySwitch: () -> Unit,
    private val onDeleteClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Runs the layout with the caller's ColumnScope as receiver, so the content is placed
        // directly into the enclosing Column.
        with(columnScope) {
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Centring the 40dp image vertically overrides the Row's Top alignment, so it sits
                // mid-height against the taller text column.
                CommonComposeImage(
                    filePath = imageUrl,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterVertically)
                )

                Column(
                    Modifier
                        .padding(start = 12.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {

                    // Each tag appears only when its flag is set. The 4dp spacer follows the first
                    // tag only when it is shown, so a lone second tag starts flush left.
                    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                        if (newDelivery) {
                            TagFilledSmall02("신상배송")
                            HorizontalSpacer(4.dp)
                        }
                        if (marketOrder) {
                            TagFilledSmall04("매장주문")
                        }
                    }
                    DravonixText(
                        title,
                        DravonixFont.b1sb15,
                        Modifier.padding(top = 6.dp),
                        DravonixColor.G100
                    )
                    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                        DravonixText(
                            bankName,
                            DravonixFont.b3r13,
                            Modifier.padding(top = 6.dp),
                            DravonixColor.G100
                        )
                        // The account number is limited to one line and sits 1dp lower than the
                        // bank name, so the two texts roughly line up despite sharing a
                        // top-aligned Row.
                        DravonixText(
                            accountNumber,
                            DravonixFont.b3r13,
                            Modifier.padding(start = 8.dp, top = 7.dp),
                            DravonixColor.G100,
                            maxLines = 1
                        )
                    }
                }
            }
            // A 16dp gap and a 1dp divider separate the header from the action rows below.
            VerticalSpacer(16.dp)
            HorizontalDivider(DravonixColor.G20, Modifier, 1.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(color = DravonixColor.Primary04),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weight of 1f makes the label take all space left over, which pushes the
                // switch to the trailing edge.
                DravonixText(
                    "매장주문 입금 계좌로 설정",
                    DravonixFont.b2r14,
                    Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    DravonixColor.Primary05
                )
                // The new checked value is ignored and only a tap is reported. The switch keeps
                // showing marketOrder until the caller supplies a new instance.
                SwitchSmall(
                    onCheckedChange = { onMarketOrderSwitch() }, checked = marketOrder,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically)
                )
            }
            // This row is built only when newDelivery is false. So whenever it shows, its switch
            // reads unchecked, and a tap can only ask the caller to turn the route on.
            if (!newDelivery) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(color = DravonixColor.Primary04),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    DravonixText(
                        "신상배송 정산 계좌로 설정",
                        DravonixFont.b2r14,
                        Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        DravonixColor.Primary05
                    )

                    SwitchSmall(
                        onCheckedChange = { onNewDeliverySwitch() }, checked = newDelivery,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }



            // The padding comes before the height and background here. The coloured strip is
            // therefore inset 16dp on each side, unlike the full-width toggle rows above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(52.dp)
                    .background(color = DravonixColor.Primary04),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                DravonixText(
                    "계좌 삭제",
                    DravonixFont.b2r14,
                    Modifier
                        .weight(1f),
                    DravonixColor.Primary05
                )

                // Delete taps are forwarded unchanged. Any confirmation or removal is up to the
                // caller's onDeleteClick.
                btnOutlineSmall06(
                    text = "삭제",
                    onClick = { onDeleteClick.invoke() }
                )
            }

            VerticalSpacer(20.dp)
            // The notice appears only for newDelivery true and marketOrder false. With true and
            // true, or with newDelivery false, it is skipped along with its 12dp trailing spacer.
            if (newDelivery && !marketOrder) {
                Notice(
                    text = listOf("신상배송 계좌 등록은 정산 대금 지급을 위해 필수 등록사항이나, 예외적으로 삭제를 희망하시는 경우 고객센터로 문의 부탁드립니다. (전자상거래 관련 정보 보관 기간에 대한 사항은 개인정보 처리방침 참고)"),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = "신상배송 계좌 삭제 안내사항",
                )
                VerticalSpacer(12.dp)
            }


        }

    }

}
