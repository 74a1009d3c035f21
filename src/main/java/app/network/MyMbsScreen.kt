package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

/**
 * The seller's my membership (DomeMyMbsActivity): the plan with its period and the button its status
 * gives, the notice to confirm, the detail-cut figures and banners, the services (a usable one opens its
 * screen), the payment part, the questions, and the unsubscribe; the auto-renewal prompt while
 * [showAutoRenewal]; "keep the benefits" of a booked cancellation asks for confirmation in a sheet that
 * the view model's EVENT_HIDE_BOTTOM_SHEET closes. Written from its caller; texts no file gives show their
 * names.
 */
@Composable
fun MyMbsScreen(
    uiState: MyMbsUiState,
    isRefreshing: Boolean,
    showAutoRenewal: Boolean,
    events: Flow<KeyedRequest>,
    onRefresh: () -> Unit,
    onAutoRenewalClose: () -> Unit,
    onGuideClick: () -> Unit,
    onPlanSelectClick: () -> Unit,
    onPlanChangeClick: () -> Unit,
    onUpdateNoticeClick: () -> Unit,
    onServiceClick: (MyMbsUiState.Success.Service.ServiceType) -> Unit,
    onPaymentInfoClick: () -> Unit,
    onChangePayMethodClick: () -> Unit,
    onUnsubscribeClick: () -> Unit,
    onFaqClick: () -> Unit,
    onBottomSheetConfirm: () -> Unit,
    onUserInfoConfirm: () -> Unit,
    onBackClick: () -> Unit,
) {
    var showKeepSheet by remember { mutableStateOf(false) }
    LaunchedEffect(events) {
        events.collect { if (it.key == "DomeMyMbsViewModel.EVENT_HIDE_BOTTOM_SHEET") showKeepSheet = false }
    }
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        DravonixTopBarWithGuide(title = "my_membership", onBackClick = onBackClick, onGuideClick = onGuideClick)
        if (showAutoRenewal) {
            Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                DravonixText("auto_renewal_notice", DravonixFont.b2r14, Modifier.weight(1f))
                DravonixText("close", DravonixFont.b2r14, Modifier.clickable(onClick = onAutoRenewalClose).padding(8.dp))
            }
        }
        SwipeRefresh(isRefreshing, Modifier.weight(1f), onRefresh = onRefresh) {
            when (uiState) {
                is MyMbsUiState.Loading -> Unit
                is MyMbsUiState.Fail -> DravonixText("${uiState.status}", DravonixFont.b2r14, Modifier.padding(16.dp).clickable(onClick = onRefresh))
                is MyMbsUiState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                    val plan = uiState.planInfo
                    item {
                        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                            DravonixText("${plan.storeName} · ${plan.plan.type.displayName}", DravonixFont.b2r14)
                            DravonixText("${plan.usageDays}일째 · ${plan.remainDays ?: 0}일 남았어요", DravonixFont.b2r14)
                            DravonixText("이용기간 ${AppUtils.formatDate(plan.startDate.time, "yyyy.MM.dd")} - ${AppUtils.formatDate(plan.endDate.time, "yyyy.MM.dd")}", DravonixFont.b2r14)
                            when (plan.status) {
                                MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATION_SCHEDULED ->
                                    DravonixText("혜택 유지하기", DravonixFont.b2r14, Modifier.clickable { showKeepSheet = true }.padding(4.dp))
                                MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED ->
                                    DravonixText("다시 혜택 받기", DravonixFont.b2r14, Modifier.clickable(onClick = onPlanSelectClick).padding(4.dp))
                                else -> DravonixText("플랜 변경하기", DravonixFont.b2r14, Modifier.clickable(onClick = onPlanChangeClick).padding(4.dp))
                            }
                        }
                    }
                    uiState.userInfo?.let { info ->
                        item {
                            Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                                DravonixText(info.name, DravonixFont.b2r14, Modifier.weight(1f))
                                DravonixText("confirm", DravonixFont.b2r14, Modifier.clickable(onClick = onUserInfoConfirm).padding(8.dp))
                            }
                        }
                    }
                    uiState.displayText?.let { text -> item { DravonixText(text.valueText, DravonixFont.b2r14, Modifier.padding(16.dp, 8.dp)) } }
                    items(uiState.banners) { banner ->
                        val text = when (banner) {
                            is MyMbsUiState.Success.Banner.Normal -> "${banner.frontTitle} ${banner.valueText}"
                            is MyMbsUiState.Success.Banner.NoData -> banner.message
                            is MyMbsUiState.Success.Banner.PaidPlanOnly -> banner.message
                        }
                        DravonixText(text, DravonixFont.b2r14, Modifier.padding(16.dp, 4.dp))
                    }
                    item { DravonixText("사용 가능한 멤버십 기능/혜택", DravonixFont.b2r14, Modifier.padding(16.dp, 8.dp)) }
                    items(uiState.services) { service ->
                        Column(Modifier.fillMaxWidth().clickable(enabled = service.isCategoryOne()) { onServiceClick(service.type) }.padding(16.dp, 4.dp)) {
                            DravonixText(listOfNotNull(service.title, service.countText).joinToString(" "), DravonixFont.b2r14)
                            DravonixText(service.noticeText ?: service.description, DravonixFont.b2r14)
                        }
                    }
                    item { DravonixText("새소식 보러가기", DravonixFont.b2r14, Modifier.clickable(onClick = onUpdateNoticeClick).padding(16.dp, 8.dp)) }
                    uiState.paymentData?.let { payment ->
                        item {
                            Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                                DravonixText("멤버십 결제 정보", DravonixFont.b2r14)
                                payment.nextPayDate?.let { DravonixText("다음 결제 예정일 ${AppUtils.formatDate(it.time, "yyyy.MM.dd")}", DravonixFont.b2r14) }
                                DravonixText("결제 수단 ${payment.currentPayMethod}", DravonixFont.b2r14)
                                DravonixText("결제 수단 변경하기", DravonixFont.b2r14, Modifier.clickable(onClick = onChangePayMethodClick).padding(4.dp))
                                DravonixText("결제 내역", DravonixFont.b2r14, Modifier.clickable(onClick = onPaymentInfoClick).padding(4.dp))
                            }
                        }
                    }
                    items(uiState.faqs) { faq -> DravonixText(faq.question, DravonixFont.b2r14, Modifier.padding(16.dp, 4.dp)) }
                    item { DravonixText("FAQ", DravonixFont.b2r14, Modifier.clickable(onClick = onFaqClick).padding(16.dp, 8.dp)) }
                    if (plan.status != MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED &&
                        plan.status != MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATION_SCHEDULED) {
                        item { DravonixText("멤버십 해지하기", DravonixFont.b2r14, Modifier.clickable(onClick = onUnsubscribeClick).padding(16.dp, 8.dp)) }
                    }
                }
            }
        }
        if (showKeepSheet) {
            btnFilledLarge01("혜택 유지하기", onBottomSheetConfirm, Modifier.fillMaxWidth().padding(16.dp, 12.dp))
        }
    }
}
