/*
 * Draws one row of a lazy list, picked by the runtime type of its ListViewType item: a full-size
 * notice, a block of bulleted guidance with action buttons, or a subscription request row. The
 * class holds the screen's UnsubscribeState and every callback. invoke is called for each item
 * inside a LazyItemScope and wires these callbacks into the buttons and the request row. Its
 * Boolean result tells the caller whether the item was drawn, so other item types can be handled
 * elsewhere.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledSmall01
import net.dravonix.designsystem.component.btnOutlineBgSmall06
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Callbacks are passed on unchanged. The per-request ones receive the SubscriptionRequest the row
 * shows, and the last three take no argument.
 */
internal class StaffListItemContent(
    private val state: UnsubscribeState,
    private val onItemClick: (model: SubscriptionRequest) -> Unit,
    private val onItemSelect: (model: SubscriptionRequest) -> Unit,
    private val onItemDelete: (model: SubscriptionRequest) -> Unit,
    private val onItemEdit: (model: SubscriptionRequest) -> Unit,
    private val onItemSuspend: (model: SubscriptionRequest) -> Unit,
    private val onItemRetry: (model: SubscriptionRequest) -> Unit,
    private val onAddStaffSubscription: () -> Unit,
    private val onChangeCard: () -> Unit,
    private val onResubscribe: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, item: ListViewType): Boolean {
        when (item) {
            is TypedLabel -> {
                // fillParentMaxSize needs the LazyItemScope receiver, so the modifier is built
                // inside with(scope). The notice fills the list's viewport and is then inset by
                // 72dp on every side.
                ErrorCase(
                    modifier = with(scope) { Modifier.fillParentMaxSize() }
                        .padding(72.dp),
                    text = stringResource(id = R.string.loc_retailmembership_148),
                    state = ErrorCaseState.NOTICE
                )
            }
            is BulletInfoItem -> {
                // The outer column stacks three parts: padded guidance bullets, an 8dp grey band,
                // and a right-aligned button row followed by a divider.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        VerticalSpacer(height = 12.dp)
                        // Bullets with a bracketed label render it in bold before the text. The
                        // second bullet has no label.
                        labeledTextBullet01(
                            modifier = Modifier.fillMaxWidth(),
                            label = "[직원 승인]",
                            text = "직원이 우리 매장으로 가입을 하면 알림이 발송됩니다. 우리 매장의 직원이 맞다면 [직원 승인] 버튼을 눌러주세요.",
                            isLabelBold = true
                        )
                        VerticalSpacer(height = 12.dp)
                        labeledTextBullet01(
                            modifier = Modifier.fillMaxWidth(),
                            text = "가입 후 승인된 직원에게만 직원 구독 권한을 부여할 수 있고, 권한을 부여받은 직원만 서비스 이용이 가능합니다."
                        )
                        VerticalSpacer(height = 12.dp)
                        labeledTextBullet01(
                            modifier = Modifier.fillMaxWidth(),
                            label = "[무료 구독]",
                            text = "“직원 1명 무료” 혜택을 선택하신 경우, [무료 구독] 버튼을 통해 직원에게 부여할 수 있습니다.",
                            isLabelBold = true
                        )
                        VerticalSpacer(height = 12.dp)
                        labeledTextBullet01(
                            modifier = Modifier.fillMaxWidth(),
                            label = "[직원 구독 추가]",
                            text = "직원 구독 권한 추가는 [직원 구독 추가] 에서 결제 가능합니다.",
                            isLabelBold = true
                        )
                        // A 24dp bottom gap, twice the 12dp gaps between bullets, comes before the
                        // grey band.
                        VerticalSpacer(height = 24.dp)
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(DravonixColor.G10)
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weighted spacer takes all free width, which pushes the buttons to
                        // the row's end.
                        Spacer(modifier = Modifier.weight(1f))
                        btnOutlineBgSmall06(
                            text = "직원 구독 추가",
                            leadingIcon = net.dravonix.designsystem.R.drawable.ic_pluscircle,
                            onClick = onAddStaffSubscription
                        )
                        HorizontalSpacer(width = 8.dp)
                        btnOutlineBgSmall06(
                            text = "카드변경",
                            leadingIcon = net.dravonix.designsystem.R.drawable.ic_accountnumber_account,
                            onClick = onChangeCard
                        )
                        // The resubscribe button and the 8dp gap before it appear only when
                        // state.showResubscribe is true. This keeps the spacing even when the
                        // button is absent.
                        if (state.showResubscribe) {
                            HorizontalSpacer(width = 8.dp)
                            btnFilledSmall01(
                                text = "다시 결제하기",
                                onClick = onResubscribe
                            )
                        }
                    }
                    Divider(color = DravonixColor.G10)
                }
            }
            is SubscriptionRequest -> {
                // parent gives the row the screen's current subscription alongside the request
                // being drawn.
                subscriptionRequestItem(
                    parent = state.subscription,
                    model = item,
                    onItemClick = onItemClick,
                    onItemSelect = onItemSelect,
                    onItemDelete = onItemDelete,
                    onItemEdit = onItemEdit,
                    onItemSuspend = onItemSuspend,
                    onItemRetry = onItemRetry
                )
                // The 8dp separator is drawn only when index < items.size - 2. For example, with 5
                // items, indexes 0 to 2 get one and indexes 3 and 4 do not.
                if (index < state.items.size - 2) {
                    HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
                }
            }
            else -> return false
        }
        // Reached by all three handled types, telling the caller this item was drawn.
        return true
    }
}
