/*
 * Loads membership plans and FAQs in one request, picks which plan starts selected, builds one UI
 * model per plan and publishes them through a single state flow. loadPlans must run first, because
 * onSelectPlan and selectPlan work only on the plan list it stores in the state. selectPlan
 * records the user's pick in selectedPlanId, which loadPlans then prefers over every other rule.
 * In change-plan mode, confirming dispatches a change request. Otherwise it emits a payment event
 * for the selected plan.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CallDispatcher
import app.network.CallKey
import app.network.FlowCollector
import app.network.MbsPlanUiModel
import app.network.RequestConfig2
import app.network.SubscriptionApi as MembershipApiService
import app.network.networkRequest
import app.network.MembershipPlans.Plan as PaymentInfo
import app.network.PlanSelectUiState
import app.network.Status2 as ScreenStatus
import app.network.UiEvent
import common.containsPlan
import common.containsPlanId
import common.formatDate
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import java.util.Locale
import java.util.TimeZone

class DomeMbsPlanSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val apiService: MembershipApiService,
) : BaseViewModel(savedStateHandle) {

    /**
     * Read from the saved state under HILT_KEY_IS_CHANGE_PLAN and false when absent. It switches
     * descriptions, notices, the "in use" flag and the confirm path between change-plan and
     * purchase behaviour.
     */
    private val isMbsChangePlan: Boolean by savedStateHandle.nonnull(HILT_KEY_IS_CHANGE_PLAN, false)

    /**
     * Starts at -1 until selectPlan stores a pick through the saved-state delegate. loadPlans uses
     * it as the first preselection rule.
     */
    private var selectedPlanId: Long by savedStateHandle.nonnull(-1L)

    /**
     * Starts in Loading with an empty plan list and blank payment date, so nothing is selectable
     * before loadPlans succeeds.
     */
    private val _state = MutableStateFlow(
        PlanSelectUiState(
            state = ScreenStatus.Loading,
            isMbsChangePlan = isMbsChangePlan,
            nextPaymentExpected = "",
            plans = persistentListOf()
        )
    )
    val state = _state.asStateFlow()

    fun isChangePlan() : Boolean {
        return isMbsChangePlan
    }

    fun loadPlans() {
        // The FAQ response is fetched inside the same request block and attached to the plan
        // result with apply, so onSuccess receives both together.
        onApiResultInViewModelScope(
            flow = networkRequest(false) { apiService.getPlanInfo().apply { mbsFaqResponse = apiService.getFaq() } },
            onLoading = { setRefreshing(true) },
            onSuccess = { data ->
                setRefreshing(false)

                val isChangePlan = isChangePlan()
                val currentSelectedId = selectedPlanId
                val planInfo = data.planInfo

                val endingPlan = planInfo.endingPlan
                val currentPlan = planInfo.currentPlan
                val newPlan = planInfo.newPlan
                val planData = planInfo.plans
                val startDate = planInfo.startDate

                val isSelectedIdFound = containsPlanId(currentSelectedId, planData)
                val isEndingPlanFound = endingPlan.name.isNotEmpty() && containsPlan(endingPlan, planData)
                val isCurrentPlanFound = currentPlan.name.isNotEmpty() && containsPlan(currentPlan, planData)
                val isNewPlanFound = newPlan.name.isNotEmpty() && containsPlan(newPlan, planData)

                val isPremium3Found = containsPlanId(3L, planData)
                val maxPricePlan = planData.maxByOrNull { it.price }

                val planList = planData.map { it.id }

                val selectedPlanIndex = when {
                    // Preselection priority: the user's saved pick, then the booked new plan, the
                    // ending plan, the current plan, plan id 3, and finally the highest price. For
                    // example, with ids [1, 2, 3], no saved pick and blank plan names, index 2 is
                    // chosen. The else branch is reached only when the list is empty.
                    isSelectedIdFound -> planList.indexOf(currentSelectedId)
                    isNewPlanFound -> planList.indexOf(newPlan.id)
                    isEndingPlanFound -> planList.indexOf(endingPlan.id)
                    isCurrentPlanFound -> planList.indexOf(currentPlan.id)
                    isPremium3Found -> planList.indexOf(3L)
                    maxPricePlan != null -> planList.indexOf(maxPricePlan.id)
                    else -> 0
                }

                val planItems = planData.mapIndexed { index, plan ->
                    val selected = (index == selectedPlanIndex)
                    // In change-plan mode no row is flagged as in use.
                    val isCurrent = (plan.id == currentPlan.id && !isChangePlan)
                    val isEnding = plan.id == endingPlan.id
                    val isNew = plan.id == newPlan.id
                    val isPremium3 = plan.id == 3L

                    // Memo text is dropped in change-plan mode, where the notice below carries the
                    // information instead.
                    val planDesc = if (isChangePlan) "" else plan.description

                    // Notices appear only in change-plan mode. The booked plan's row gets a start
                    // notice. The ending plan's row gets a termination notice, but only when the
                    // booked plan is also listed. Both show startDate as MM.dd in Seoul time.
                    val changeDescription = when {
                        (isChangePlan && isNew) -> {
                            // 변경 요금제
                            val dateDescription = formatDate(dateMillis = startDate, pattern = "MM.dd", locale = Locale.KOREA, timeZone = TimeZone.getTimeZone("Asia/Seoul"))
                            "${dateDescription} 부터 ${newPlan.displayName} 플랜 혜택이 시작됩니다."
                        }

                        (isChangePlan && isEnding && isNewPlanFound) -> {
                            val dateDescription = formatDate(dateMillis = startDate, pattern = "MM.dd", locale = Locale.KOREA, timeZone = TimeZone.getTimeZone("Asia/Seoul"))
                            "${dateDescription} 부터 ${endingPlan.displayName} 플랜 혜택이 해지됩니다."
                        }
                        else -> ""
                    }

                    // Plan id 3 shows the premium FAQ set; every other plan shows the common set.
                    val faqsData = if (isPremium3) {
                        data.mbsFaqResponse.premiumFaqs
                    } else {
                        data.mbsFaqResponse.commonFaqs
                    }
                    val faqs = faqsData.map {
                        Faq(question = it.title, answer = it.content)
                    }.toImmutableList()

                    MbsPlanUiModel(
                        id = plan.id,
                        memo = planDesc,
                        name = plan.displayName,
                        price = plan.price,
                        descriptions = plan.benefits.toImmutableList(),
                        notice = changeDescription,
                        isSelected = selected,
                        isUsing = isCurrent,
                        isLastUsed = isEnding,
                        isBooking = isNew,
                        isTrial = plan.isTrial,
                        faqs = faqs
                    )
                }.toImmutableList()

                if (isChangePlan) {
                    // The next expected payment date is filled only for plan changes; otherwise it
                    // stays blank from the initial state.
                    updateDate(planInfo.changeDate)
                }

                updatePlans(planItems)

                updateStatus(ScreenStatus.Ready)
            },
            onFailure = {
                setRefreshing(false)
                val errorType = if (it.meta.code == 900L) {
                    1
                } else {
                    2
                }
                updateStatus(ScreenStatus.Failure(errorType, it.meta.message))
            }
        )
    }

    fun onSelectPlan() {
        if (isMbsChangePlan) {
            // Ids of all rows flagged selected; the change request uses the first one.
            val selectedPlans = _state.value.plans.filter { it.isSelected }.map { it.id }

            // The change-plan request flow and a collector bound to this view model are passed to
            // the dispatcher together.
            val arguments = arrayOf<Any?>(
                networkRequest(true) { apiService.changePlan(RequestConfig2(selectedPlans.first())) },
                PlanSelectEventCollector(this)
            )

            // The plan request and the event collector are handed to the dispatcher, which returns the flow to collect
            val firstKey = CallKey.next()
            val fifthKey = CallKey.next()
            val flow = CallDispatcher.dispatch(
                firstKey,
                CallKey.next(),
                arguments,
                CallKey.next(),
                fifthKey,
                31614893,
                -31614892
            ) as Flow<*>

            // The dispatcher's returned flow is collected in viewModelScope, so collection stops
            // when the view model is cleared.
            viewModelScope.launch(block = FlowCollector(flow))
        } else {
            viewModelScope.launch {
                // With no selected row, nothing is emitted.
                val selectedPlan = _state.value.plans.firstOrNull { it.isSelected } ?: return@launch
                val planInfo = PaymentInfo(
                    planId = selectedPlan.id,
                    planName = selectedPlan.name,
                    planPrice = selectedPlan.price
                )

                // Sends the selected plan's id, name and price to the screen for payment.
                emitEvent(UiEvent(EVENT_MBS_PLAN_PAYMENT, planInfo))
            }
        }
    }

    private fun updatePlans(plans: ImmutableList<MbsPlanUiModel>) = _state.update {
        it.copy(plans = plans)
    }

    private fun updateStatus(status: ScreenStatus) = _state.update {
        it.copy(state = status)
    }

    /**
     * Formats as yyyy-MM-dd in Seoul time regardless of device zone, e.g. a changeDate at 23:30
     * UTC shows the next day.
     */
    private fun updateDate(date: Long) = _state.update {
        val newDate = formatDate(dateMillis = date, pattern = "yyyy-MM-dd", locale = Locale.US, timeZone = TimeZone.getTimeZone("Asia/Seoul"))
        it.copy(nextPaymentExpected = newDate)
    }

    /**
     * Re-flags rows by id, so the state reflects only the newest pick. Storing the id makes a
     * later loadPlans keep this choice.
     */
    fun selectPlan(plan: MbsPlanUiModel) {
        val newList = _state.value.plans.map { it.copy(isSelected = (it.id == plan.id)) }

        val items = newList.toImmutableList()

        selectedPlanId = plan.id

        updatePlans(items)
    }

    companion object {
        /**
         * Saved-state key read into isMbsChangePlan.
         */
        const val HILT_KEY_IS_CHANGE_PLAN = "DomeMbsPlanSelectIHelper.KEY_IS_CHANGE_PLAN"

        /**
         * Event name the screen receives along with the payment details.
         */
        const val EVENT_MBS_PLAN_PAYMENT = "DomeMbsPlanSelectViewModel.EVENT_MBS_PLAN_PAYMENT"
    }
}
