/*
 * Renders one staff subscription request as a card. The top block shows the title with an optional
 * staff tag, the formatted phone number with a request-type label, and for paid items either an
 * unsubscribe link or a reservation note. Below it sits one row of action buttons. It keeps no
 * state: every branch is chosen from the item's isFreeStaff, status and requestType fields plus
 * canApprove. Each button only passes the item, or its subscriptionId, to a caller callback, and
 * every callback defaults to doing nothing.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSmall01
import net.dravonix.designsystem.component.btnOutlineSmall03
import net.dravonix.designsystem.component.btnOutlineSmall06
import net.dravonix.designsystem.component.textLinkLineSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber

/**
 * The button row takes the first case that matches. A REQUEST gets approve and reject. An
 * UNSUBSCRIBED CONFIRM gets free subscribe and cancel approval, but only when canApprove and
 * isFreeSubscriptionAllowed are both true. A CANCEL_RESERVATION item gets keep subscription and
 * cancel approval, and anything else gets only cancel approval.
 */
@Composable
fun SomeStaffListItemContents(
    canApprove: Boolean,
    item: SubscriptionRequest,
    onApprove: (item: SubscriptionRequest) -> Unit = {},
    onReject: (item: SubscriptionRequest) -> Unit = {},
    onCancelApproval: (item: SubscriptionRequest) -> Unit = {},
    onFreeSubscribe: (item: SubscriptionRequest) -> Unit = {},
    onKeepSubscription: (subscriptionId: Long) -> Unit = {},
    onUnsubscribeLink: (subscriptionId: Long) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With fill = false the title takes no more width than its text needs. Because the
                // tag is measured before this weighted child, a long title is limited to the width
                // left over and the tag stays visible.
                DravonixText(
                    text = item.title,
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.g100,
                    modifier = Modifier.weight(weight = 1f, fill = false),
                )
                // isFreeStaff is checked first, so a free staff item shows the free tag even when
                // its status is SUBSCRIBED. Of the remaining items, only the three listed statuses
                // get the plain staff tag, and every other status gets no tag.
                if (item.isFreeStaff) {
                    HorizontalSpacer(6.dp)
                    TagFilledSmall02(text = "직원 구독 (무료)")
                } else if (item.status == SubscriptionStatus4.SUBSCRIBED
                    || item.status == SubscriptionStatus4.CANCEL_RESERVATION
                    || item.status == SubscriptionStatus4.ACTIVATED_MANUALLY
                ) {
                    HorizontalSpacer(6.dp)
                    TagFilledSmall02(text = "직원 구독")
                }
            }
            VerticalSpacer(4.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                DravonixText(
                    // The phone line, as the older buyer row SomeStaffItemViewHolder shows it (guess).
                    formatPhoneNumber(item.phone),
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                )
                HorizontalSpacer(3.dp)
                DravonixText(text = "·", style = DravonixFont.b3r13, color = DravonixColor.g80)
                HorizontalSpacer(3.dp)
                // REQUEST items get one string in primary02. Every other request type gets a
                // different string in g100.
                if (item.requestType == UnsubscribeStep.REQUEST) {
                    DravonixText(
                        text = stringResource(ResourceIds2.StringIds.loc_text_1665),
                        style = DravonixFont.b3r13,
                        color = DravonixColor.primary02
                    )
                } else {
                    DravonixText(
                        text = stringResource(ResourceIds2.StringIds.loc_text_1663),
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g100
                    )
                }
            }
            //구독
            if (!item.isFreeStaff) {
                // Only non-free items reach this block. SUBSCRIBED gets a clickable unsubscribe
                // link, while CANCEL_RESERVATION and ACTIVATED_MANUALLY get a plain note with no
                // action. Other statuses add nothing, not even the 4dp gap.
                if (item.status == SubscriptionStatus4.SUBSCRIBED) {
                    VerticalSpacer(4.dp)
                    textLinkLineSmall04(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(26.dp),
                        text = "해지하기",
                        // The link's row already sits centre-start (the textAlign Alignment.CenterStart
                        // asked for), which the design system's textLinkLineSmall04 takes no parameter for.
                        onClick = { onUnsubscribeLink.invoke(item.subscriptionId ?: 0) }
                    )
                } else if (item.status == SubscriptionStatus4.CANCEL_RESERVATION || item.status == SubscriptionStatus4.ACTIVATED_MANUALLY) {
                    VerticalSpacer(4.dp)
                    DravonixText("직원 구독 해지 예약", style = DravonixFont.b3r13, color = DravonixColor.g80)
                }
            }
            // This 12dp gap sits between the text block and the button row for every item.
            VerticalSpacer(12.dp)
        }
        Row(verticalAlignment = Alignment.Top) {
            if (item.requestType == UnsubscribeStep.REQUEST) {
                // fillMaxWidth(0.5f) takes half of the row's width, and the second button's
                // fillMaxWidth then fills what is left after the 8dp spacer. On a 328dp row that
                // gives 164dp and 156dp.
                btnOutlineSmall01(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = "직원 승인",
                    onClick = { onApprove.invoke(item) },
                )
                HorizontalSpacer(8.dp)
                btnOutlineSmall06(
                    modifier = Modifier.fillMaxWidth(),
                    text = "거절",
                    onClick = { onReject.invoke(item) },
                )
            } else if (item.requestType == UnsubscribeStep.CONFIRM && item.status == SubscriptionStatus4.UNSUBSCRIBED && canApprove && item.isFreeSubscriptionAllowed) {
                btnOutlineSmall03(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = "무료 구독",
                    onClick = { onFreeSubscribe(item) }
                )
                HorizontalSpacer(width = 8.dp)
                btnOutlineSmall06(
                    modifier = Modifier.fillMaxWidth(),
                    text = "승인 취소",
                    onClick = { onCancelApproval.invoke(item) }
                )
            } else if (item.status == SubscriptionStatus4.CANCEL_RESERVATION) {
                btnOutlineSmall03(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = "구독 유지",
                    onClick = { onKeepSubscription.invoke(item.subscriptionId ?: 0) }
                )
                HorizontalSpacer(width = 8.dp)
                btnOutlineSmall06(
                    modifier = Modifier.fillMaxWidth(),
                    text = "승인 취소",
                    onClick = { onCancelApproval.invoke(item) }
                )
            } else {
                // This fallback covers every other combination, including ACTIVATED_MANUALLY and
                // SUBSCRIBED items that are not REQUEST. Its one button spans the whole row.
                btnOutlineSmall06(
                    modifier = Modifier.fillMaxWidth(),
                    text = "승인 취소",
                    onClick = { onCancelApproval.invoke(item) }
                )
            }
        }
    }
}
