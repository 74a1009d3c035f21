package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts
import net.dravonix.ssmarket.core.ui.expandablefaq.FaqListScreen

/**
 * The first cancellation step's body (DomeMbsUnsubscribeStep1Activity): the title, when the benefits end
 * and the period in use, the benefits given up, the membership's questions (their "more" shows the end
 * notice again), then keep and cancel at the bottom. Written from the activity's call; texts no file gives
 * show their names.
 */
@Composable
fun UnsubscribePaymentContent(
    uiState: MemberUnsubscribeUiState,
    onKeepService: () -> Unit,
    onCancelIntent: () -> Unit,
    onShowMoreClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DravonixText(
                text = uiState.totalPrice,
                style = DravonixFont.sh1sb20,
                modifier = Modifier.padding(top = 32.dp),
                textAlign = TextAlign.Center,
            )
            DravonixText(uiState.paymentMethodPrice, DravonixFont.sh3sb16, Modifier.padding(top = 8.dp), color = DravonixColor.primary01)
            DravonixText(uiState.couponText, DravonixFont.b2r14, Modifier.padding(top = 8.dp), color = DravonixColor.g60)
            BulletedTexts(
                items = uiState.membershipInfoList,
                style = DravonixFont.b2r14,
                color = DravonixColor.g100,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
            FaqListScreen(
                title = "faq_title",
                faqList = uiState.faqList.toImmutableList(),
                moreTabText = "faq_more",
                onClickMore = onShowMoreClick,
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            btnOutlineBgLarge05(text = "cancel_membership", onClick = onCancelIntent, modifier = Modifier.weight(1f))
            HorizontalSpacer(12.dp)
            btnFilledLarge01(text = "keep_membership", onClick = onKeepService, modifier = Modifier.weight(1f))
        }
    }
}
