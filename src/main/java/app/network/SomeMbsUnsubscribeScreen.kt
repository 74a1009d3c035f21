package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixInputText
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.TopBar
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge07
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.expandablefaq.ExpandableFaq

/**
 * The buyer's membership unsubscribe screen in the form SomeMbsUnsubscribeActivity calls, written from
 * its callers (the activity, SomeMbsUnsubscribeContent) and the state SomeMbsUnsubscribeViewModel
 * builds: the page (SomeMbsUnsubscribeContent), the survey sheet while uiState.surveyState shows it
 * (the CHECK step, UnsubscribeCheckBottomSheet, then the SERVEYS step with its reasons), and the two
 * alerts. The head texts are those of the other version (SomeMbsUnsubscribeScreenKt.Top), the alerts'
 * those of UnsubscribeCompletedAlertKt and UnsubscribeNoSurveyAlertKt.
 */
@Composable
fun SomeMbsUnsubscribeScreen(
    uiState: UnsubscribeUiState,
    isRefreshing: Boolean,
    onBackPressed: () -> Unit,
    onCancel: () -> Unit,
    onUnsubscribe: () -> Unit,
    onShowFaq: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val content = remember(isRefreshing, uiState, onCancel, onShowFaq, onUnsubscribe) {
        SomeMbsUnsubscribeContent(isRefreshing, {}, scrollState, uiState, onCancel, onShowFaq, onUnsubscribe)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(onBackClick = onBackPressed)
        Column(modifier = Modifier.weight(1f)) { content() }
    }
    val survey = uiState.surveyState
    if (survey.isVisible) {
        if (survey.type == SurveyType.CHECK) {
            UnsubscribeCheckBottomSheet(
                isImmediate = survey.isRefundable,
                endDate = survey.endDateText,
                onKeepClick = survey.onDismiss,
                onUnsubscribeClick = survey.onSurveyRequest,
                onDismiss = survey.onDismiss,
            )
        } else {
            BottomSheet(
                onDismiss = survey.onDismiss,
                primaryButton = stringResource(StringIds.loc_retailmembership_78),
                onPrimaryClick = survey.onConfirm,
            ) {
                survey.options.forEachIndexed { index, option ->
                    RadioButton(
                        text = option.text,
                        selected = option.selected,
                        onClick = { survey.onOptionClick(index) },
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                    )
                }
                // The option with empty text stands for a reason typed by the user.
                if (survey.options.lastOrNull()?.let { it.selected && it.text == "" } == true) {
                    DravonixInputText(
                        value = survey.reason,
                        onValueChange = survey.onReasonChanged,
                        clearAction = { survey.onReasonChanged("") },
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
            }
        }
    }
    if (uiState.noSurveyAlert.isVisible) {
        AlertSingleButton(
            message = "신상플러스 멤버십을 해지하시는 사유를 선택해주세요.",
            buttonText = "확인",
            onDismissRequest = uiState.noSurveyAlert.onDismiss,
            onClick = uiState.noSurveyAlert.onDismiss,
        )
    }
    val completed = uiState.completedAlert
    if (completed.isVisible) {
        AlertSingleButton(
            title = if (completed.isRefunded) "신상플러스 멤버십 해지 완료" else "신상플러스 멤버십 해지 예약 완료",
            message = if (completed.isRefunded) "신상플러스 멤버십이 해지되어 환불 처리 되었습니다. 계속 서비스 이용을 원하실 경우 다시 가입해주세요. 결제 및 환불 내역은 \"구독관리 > 결제 내역\" 에서 확인하실 수 있습니다." else "신상플러스 멤버십 해지 예약이 완료되었습니다. 계속 서비스 이용을 원하실 경우 “구독관리 > 신상플러스 멤버십 > 구독 유지하기”를 통해 해지 예약을 취소하실 수 있습니다.",
            buttonText = "확인",
            onDismissRequest = completed.onConfirm,
            onClick = completed.onConfirm,
        )
    }
}

/**
 * The page under SomeMbsUnsubscribeContent's swipe-to-refresh: the head (immediate or next-period
 * line, this period's label), keep (onCancel) and unsubscribe buttons, the notices, the FAQ and the
 * link to more FAQ. onRefresh is taken as the content hands it; the page has no refresh of its own.
 */
@Composable
fun UnsubscribeScreenBody(
    onRefresh: () -> Unit,
    scrollState: ScrollState,
    uiState: UnsubscribeUiState,
    onCancel: () -> Unit,
    onShowFAQ: () -> Unit,
    onUnsubscribe: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(horizontal = 16.dp)) {
        DravonixText(
            text = if (uiState.refundable) "지금 해지하면\n모든 혜택을 이용하실 수 없어요!" else "지금 멤버십을 해지하면\n다음 이용기간 부터 적용됩니다.",
            style = DravonixFont.sh1sb20,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(vertical = 30.dp),
        )
        if (!uiState.refundable) {
            DravonixText(
                text = uiState.periodLabel,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        btnFilledLarge01(
            text = stringResource(StringIds.loc_retailmembership_79),
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        )
        btnTextLarge07(
            text = stringResource(StringIds.loc_retailmembership_78),
            onClick = onUnsubscribe,
            modifier = Modifier.fillMaxWidth(),
        )
        Notice(text = uiState.notices, modifier = Modifier.padding(vertical = 16.dp))
        uiState.faqModels.forEach { faq ->
            ExpandableFaq(
                title = faq.question,
                content = faq.answer,
                onClick = {},
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                expanded = faq.isExpanded,
            )
        }
        btnTextLarge07(text = "FAQ", onClick = onShowFAQ, modifier = Modifier.fillMaxWidth())
    }
}
