/*
 * Builds the content of a lazy list from one session state and a set of click callbacks. Four
 * fixed items come first. If the session has FAQ items, a header, the FAQ entries and a closing
 * item follow. Only the first three FAQs are shown unless showAll is set. The file also holds the
 * coupon row composable used as the second item.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.min

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.expandablefaq.ExpandableFaq

// Number of FAQs shown while the list is collapsed
private const val INITIAL_FAQ_COUNT = 3

/**
 * Because it implements a function over LazyListScope, an instance can be passed wherever list
 * content is expected. It reads the sessionState given at construction, so changed state needs a
 * new instance.
 */
class FaqListBuilder(
    private val sessionState: BinderHolder.SessionState,
    private val onSubscriptionClick: () -> Unit,
    private val onCouponClick: () -> Unit,
    private val onSuccessContentClick: () -> Unit,
    private val onMembershipInfoClick: () -> Unit,
    private val onFaqClick: (Int) -> Unit,
    private val onOrderClick: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * The order of the scope calls sets the display order. The four items here are emitted
     * whatever the session holds.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { SubscriptionItemContent(sessionState, onSubscriptionClick) }
        scope.item { CouponItemContent(onCouponClick, sessionState) }
        scope.item { SuccessContentItem(sessionState, onSuccessContentClick) }
        scope.item { MembershipInfoItem(onMembershipInfoClick) }
        // When items is empty, the header, the FAQ entries and StillCurious are all left out.
        if (sessionState.items.isNotEmpty()) {
            scope.item { FaqSectionHeader() }
            // With 5 items and showAll false, min(3, 5) gives 3, so indices 0..2 are shown. With 2
            // items, min(3, 2) gives 2, which keeps subList within bounds.
            val visibleFaqs = when {
                sessionState.showAll -> sessionState.items
                else -> sessionState.items.subList(0, min(INITIAL_FAQ_COUNT, sessionState.items.size))
            }
            // Keys combine the position with faq.title, so two FAQs with the same title still get
            // distinct keys.
            scope.itemsIndexed(
                items = visibleFaqs,
                key = { index, faq -> "$index:${faq.title}" }
            ) { index, faq ->
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // The first FAQ gets a 16dp gap below the header, and each later FAQ gets
                    // 12dp.
                    VerticalSpacer(if (index == 0) 16.dp else 12.dp)
                    // The index passed to onFaqClick is the position in visibleFaqs. Since
                    // visibleFaqs is a prefix of items, it matches the position in
                    // sessionState.items.
                    ExpandableFaq(
                        title = faq.title,
                        contents = faq.content,
                        onClick = { onFaqClick(index) },
                        isExpanded = faq.isExpanded
                    )
                }
            }
            scope.item { StillCurious(sessionState, onOrderClick) }
        }
    }
}

/**
 * Tapping anywhere in the rounded row calls onClick, and couponCount is formatted into the string
 * resource shown at the right.
 */
@Composable
private fun CouponItemContent(onClick: () -> Unit, sessionState: BinderHolder.SessionState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.G10)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    ) {
        // Clipping before clickable keeps the touch feedback inside the rounded corners. The
        // padding after clickable keeps the 16dp inset within the touch area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.Primary04, RoundedCornerShape(10.dp))
                .clickable { onClick() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(R.drawable.ic_coupon, 24.dp, tint = DravonixColor.Primary05)
            HorizontalSpacer(4.dp)
            // The weight of 1f lets the label fill the leftover width, which pushes the count and
            // arrow to the end of the row.
            DravonixText(
                stringResource(LocalizationR.string.loc_order_48),
                DravonixFont.b2r14,
                Modifier.fillMaxWidth().weight(1f),
                DravonixColor.Primary05
            )
            DravonixText(
                stringResource(LocalizationR.string.loc_order_86, sessionState.couponCount),
                DravonixFont.b2sb14,
                color = DravonixColor.Primary05
            )
            HorizontalSpacer(4.dp)
            Icon(net.dravonix.designsystem.R.drawable.ic_arrow_right, 16.dp, tint = DravonixColor.Primary05)
        }
    }
}
