package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.expandablefaq.ExpandableFaq
import x.ChinaMembershipManagementUiState

// Number of questions shown while the list is collapsed
private const val COLLAPSED_FAQ_COUNT = 3

/**
 * The overseas buyer's membership management list: the membership (its state, plan, period and last
 * payment; a tap opens the payment), the offered plan, the coupons on hand, the payment history,
 * the questions under their title (the first three until expanded) and the contact row.
 */
class MembershipManagementListBuilder(
    private val detailState: ChinaMembershipManagementUiState.Content,
    private val onContactClick: () -> Unit,
    private val onSupportClick: () -> Unit,
    private val onFaqItemClick: (Int) -> Unit,
    private val onPolicyClick: () -> Unit,
    private val onTopClick: () -> Unit,
    private val onFooterClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = detailState
        scope.item {
            Column(Modifier.fillMaxWidth().clickable { onTopClick() }.padding(16.dp)) {
                DravonixText(stringResource(state.subscription.stringResId), DravonixFont.b2sb14)
                DravonixText(state.planName, DravonixFont.h2sb24)
                DravonixText("${day(state.startTime)} ~ ${day(state.endTime)}", DravonixFont.b3r13, color = DravonixColor.g60)
                DravonixText("${state.currency.symbol}${state.fee}", DravonixFont.b2r14)
            }
        }
        if (state.hasPlan) {
            scope.item {
                Column(Modifier.fillMaxWidth().clickable { onTopClick() }.padding(16.dp)) {
                    DravonixText(state.planTitle.orEmpty(), DravonixFont.b2sb14)
                    DravonixText("${state.planCurrency.symbol}${state.planFee}", DravonixFont.b2r14)
                    DravonixText(state.planNote, DravonixFont.b3r13, color = DravonixColor.g60)
                }
            }
        }
        scope.item {
            Row(Modifier.fillMaxWidth().clickable { onSupportClick() }.padding(16.dp)) {
                DravonixText(stringResource(R.string.loc_order_48), DravonixFont.b2r14, Modifier.weight(1f))
                DravonixText(state.balance.toString(), DravonixFont.b2sb14)
            }
        }
        scope.item {
            DravonixText(
                stringResource(R.string.loc_zaijian_201), DravonixFont.b2r14,
                Modifier.fillMaxWidth().clickable { onFooterClick() }.padding(16.dp)
            )
        }
        if (state.items.isNotEmpty()) scope.item(content = ChinaMembershipManagementScreenSingletons.titleItem)
        val faqs = if (state.expanded) state.items else state.items.subList(0, min(COLLAPSED_FAQ_COUNT, state.items.size))
        scope.itemsIndexed(faqs) { index, faq ->
            Column(Modifier.padding(horizontal = 16.dp)) {
                VerticalSpacer(if (index == 0) 16.dp else 12.dp)
                ExpandableFaq(title = faq.text, content = faq.subtitle, onClick = { onFaqItemClick(index) }, expanded = faq.checked)
            }
        }
        if (state.items.size > COLLAPSED_FAQ_COUNT) {
            scope.item {
                DravonixText(
                    if (state.expanded) "-" else "+", DravonixFont.b2sb14,
                    Modifier.fillMaxWidth().clickable { onPolicyClick() }.padding(16.dp)
                )
            }
        }
        scope.item {
            DravonixText(
                stringResource(R.string.loc_zaijian_33), DravonixFont.b2r14,
                Modifier.fillMaxWidth().clickable { onContactClick() }.padding(16.dp)
            )
        }
    }

    private fun day(millis: Long): String = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(Date(millis))
}
