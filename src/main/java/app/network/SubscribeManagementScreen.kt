package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R

/**
 * The buyer membership management (SomeMbsSubscribeManagementActivity): the subscription's period and next payment,
 * its benefit and the benefit sheets, the FAQ, the ways to the membership's other screens, and the benefit and
 * repayment alerts. A subscription that could not be loaded shows the failure with a retry.
 */
@Composable
fun SubscribeManagementScreen(
    state: FaqScreenState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onInfo: () -> Unit,
    onHistory: () -> Unit,
    onUnsubscribe: () -> Unit,
    onSubscribe: (SubscribeProduct) -> Unit,
    onCloseAlert: () -> Unit,
    onPayment: () -> Unit,
    onHome: () -> Unit,
    onKeepSubscription: () -> Unit,
    onRepayment: () -> Unit,
    onAutoRenew: () -> Unit,
    onInquiry: () -> Unit,
    onBenefit: () -> Unit,
    onEvent: () -> Unit,
    onKeepBenefit: () -> Unit,
    onCloseBenefit: () -> Unit,
    onRetry: () -> Unit,
    onSubscriptionNotice: () -> Unit,
    onWebPage: () -> Unit,
    onChangeBenefit: () -> Unit,
    onSelectBenefit: (BenefitType) -> Unit,
    onHideDialog: () -> Unit,
    onReload: () -> Unit,
    onLoadMore: () -> Unit,
    onMembershipNotice: () -> Unit,
    onToggleFaq: (Int) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.mbs_manage_title), Modifier.padding(20.dp))
        if (isRefreshing) LinearProgressIndicator()
        if (!state.isSubscriptionLoaded && state.currentSubscriptionUiStatus != 0) {
            Text(stringResource(R.string.mbs_manage_failed), Modifier.padding(20.dp))
            TextButton(onClick = onRetry) { Text(stringResource(R.string.mbs_manage_retry)) }
            TextButton(onClick = onReload) { Text(stringResource(R.string.mbs_manage_reload)) }
            return@Column
        }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text("${state.startDate} ~ ${state.endDate}")
            Text(stringResource(R.string.mbs_manage_last_payment, state.lastPaymentDate))
            Text(stringResource(R.string.mbs_manage_next_payment, state.xtra.xAtDueDate, state.xtra.xTotal))
            Text(stringResource(R.string.mbs_manage_benefit, state.currentBenefit.benefitName))
            state.nextBenefit?.let { Text(stringResource(R.string.mbs_manage_next_benefit, it.benefitName)) }
            TextButton(onClick = onChangeBenefit) { Text(stringResource(R.string.mbs_manage_change_benefit)) }
            TextButton(onClick = onKeepBenefit) { Text(stringResource(R.string.mbs_manage_keep_benefit)) }
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.mbs_manage_refresh)) }
            if (state.isCancelReserved) {
                TextButton(onClick = onKeepSubscription) { Text(stringResource(R.string.mbs_manage_keep)) }
            } else if (state.isCancelable) {
                TextButton(onClick = onUnsubscribe) { Text(stringResource(R.string.mbs_manage_unsubscribe)) }
            }
            TextButton(onClick = onPayment) { Text(stringResource(R.string.mbs_manage_payment)) }
            TextButton(onClick = onRepayment) { Text(stringResource(R.string.mbs_manage_repayment)) }
            TextButton(onClick = onAutoRenew) { Text(stringResource(R.string.mbs_manage_auto_renew)) }
            TextButton(onClick = onHistory) { Text(stringResource(R.string.mbs_manage_history)) }
            TextButton(onClick = onInfo) { Text(stringResource(R.string.mbs_manage_info)) }
            TextButton(onClick = onBenefit) { Text(stringResource(R.string.mbs_manage_staff)) }
            TextButton(onClick = onEvent) { Text(stringResource(R.string.mbs_manage_event)) }
            TextButton(onClick = onSubscriptionNotice) { Text(stringResource(R.string.mbs_manage_notice)) }
            TextButton(onClick = onMembershipNotice) { Text(stringResource(R.string.mbs_manage_membership_notice)) }
            TextButton(onClick = onWebPage) { Text(stringResource(R.string.mbs_manage_web)) }
            TextButton(onClick = onInquiry) { Text(stringResource(R.string.mbs_manage_inquiry)) }
            TextButton(onClick = onHome) { Text(stringResource(R.string.mbs_manage_home)) }
            Text(stringResource(R.string.mbs_manage_faq))
            state.faqList.forEachIndexed { index, faq ->
                Text(faq.question, Modifier.clickable { onToggleFaq(index) }.padding(vertical = 8.dp))
                if (faq.isExpanded) Text(faq.answer)
            }
            TextButton(onClick = onLoadMore) { Text(stringResource(R.string.mbs_manage_more)) }
        }
    }
    when (val sheet = state.selectedBenefitType) {
        null -> Unit
        BenefitType2.TYPE_CUSTOM_BENEFIT_INFO -> AlertDialog(
            onDismissRequest = onCloseBenefit,
            text = {
                Column {
                    BenefitType.values().forEach { benefit ->
                        TextButton(onClick = { onSelectBenefit(benefit) }) { Text(benefit.benefitName) }
                    }
                }
            },
            confirmButton = { TextButton(onClick = onCloseBenefit) { Text(stringResource(R.string.mbs_manage_close)) } },
        )
        else -> AlertDialog(
            onDismissRequest = onCloseBenefit,
            text = { Text(sheet.name) },
            confirmButton = { TextButton(onClick = onCloseBenefit) { Text(stringResource(R.string.mbs_manage_close)) } },
        )
    }
    val alert = state.assistantVis
    if (alert.type != null) {
        AlertDialog(
            onDismissRequest = onHideDialog,
            text = { Text(alert.type.name + (alert.benefitType?.let { " · " + it.benefitName } ?: "")) },
            confirmButton = {
                if (alert.type == BenefitDialogType.ChangeTiming) {
                    TextButton(onClick = alert.onChangeNow) { Text(stringResource(R.string.mbs_manage_change_now)) }
                    TextButton(onClick = alert.onChangeNext) { Text(stringResource(R.string.mbs_manage_change_next)) }
                } else {
                    TextButton(onClick = alert.onConfirm) { Text(stringResource(R.string.mbs_manage_confirm)) }
                }
            },
            dismissButton = { TextButton(onClick = alert.onDismiss) { Text(stringResource(R.string.mbs_manage_close)) } },
        )
    }
    if (state.dialogueVis.isAlertVisible) {
        AlertDialog(
            onDismissRequest = onCloseAlert,
            text = { Text(stringResource(R.string.mbs_manage_repayment)) },
            confirmButton = { TextButton(onClick = state.dialogueVis.onDismiss) { Text(stringResource(R.string.mbs_manage_confirm)) } },
            dismissButton = { TextButton(onClick = onCloseAlert) { Text(stringResource(R.string.mbs_manage_close)) } },
        )
    }
}
