/*
 * Drives a membership management screen from a single state flow that two observers started by
 * start() keep filling. One observer maps the helper's membership result into the Content fields;
 * the other maps subscription entries into unchecked items. Both rebuild a fresh Content when the
 * current state is Loading, while the toggle methods only change an existing Content. A membership
 * failure replaces the whole state with Loading, which drops items and plan fields until the next
 * success. Logout emits the same event whether the call succeeds or fails.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.constant.GlobalMbsSubscriptionStatus
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import x.ChinaMembershipManagementHelper
import x.ChinaMembershipManagementUiState
import x.LogoutUseCase
import x.PaymentInfo
import x.Plan
import x.ResultState
import x.ViewEvent
import x.ViewModelParams
import x.onEachResult

class ChinaMembershipManagementViewModel @Inject constructor(
    params: ViewModelParams,
    private val helper: ChinaMembershipManagementHelper,
    private val logoutUseCase: LogoutUseCase,
) : BaseViewModel(params) {

    /**
     * Starts as an empty Content so toggles and updates work before any result arrives; only
     * resetLoading switches it to Loading.
     */
    private val state = MutableStateFlow<ChinaMembershipManagementUiState>(ChinaMembershipManagementUiState.Content())

    internal val uiState: StateFlow<ChinaMembershipManagementUiState> = state.asStateFlow()

    /**
     * Read from params under this key, with false passed as the fallback value.
     */
    internal val isOpenedFromLogin: Boolean by params.nonnull("ChinaMembershipManagementIHelper.KEY_OPENED_FROM_LOGIN", false)

    /**
     * Each call launches a new pair of collectors in viewModelScope, so calling it twice makes
     * every later result get applied twice.
     */
    fun start() {
        observeMembership()
        observeItems()
    }

    private fun observeMembership() {
        // Loading results are ignored, so whatever state is already shown stays while the
        // membership is fetched.
        helper.membership().onEachResult { result ->
            when (result) {
                is ResultState.Loading -> {
                    //  no-op
                }
                is ResultState.Success -> {
                    val info = result.data.info
                    val detail = info.detail
                    val plan = info.plan
                    // 플랜정보가 있을때만 플랜 관련 값들을 채운다.
                    val hasPlan = plan != Plan.Detail.empty()

                    // Without a plan, planFee becomes 0 and planTitle, paymentInfo and planExpiry
                    // become null, but planCurrency, planNote and planSummary are still copied
                    // from the plan object.
                    updateContent(
                        status = info.status,
                        subscription = info.subscription,
                        startTime = info.startTime,
                        endTime = info.endTime,
                        planName = info.name,
                        fee = detail.fee,
                        balance = detail.balance,
                        currency = detail.currency,
                        level = detail.level,
                        limit = detail.limit,
                        hasPlan = hasPlan,
                        planFee = if (hasPlan) plan.fee else 0,
                        planTitle = if (hasPlan) plan.title else null,
                        paymentInfo = if (hasPlan) plan.paymentInfo else null,
                        planExpiry = if (hasPlan) plan.expiry else null,
                        planCurrency = plan.currency,
                        planNote = plan.note,
                        planSummary = plan.summary
                    )
                }
                is ResultState.Failure -> {
                    // Replacing the state discards items as well as membership fields; a later
                    // updateItems or updateContent turns it back into Content.
                    resetLoading()
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    private fun observeItems() {
        helper.subscriptions().onEachResult { result ->
            when (result) {
                is ResultState.Loading -> {
                    //  no-op
                }
                is ResultState.Success -> {
                    // Every entry starts unchecked, so a new emission from subscriptions() resets
                    // any toggles the user made.
                    updateItems(
                        result.data.entries.map {
                            ChinaMembershipManagementUiState.Item(
                                text = it.title,
                                subtitle = it.subtitle,
                                checked = false
                            )
                        }
                    )
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    fun logout() {
        // Success and Failure both emit EVENT_LOGOUT so the screen can react either way; Loading
        // and any other result emit nothing.
        logoutUseCase.execute().onEachResult { result ->
            when (result) {
                is ResultState.Loading -> {
                    //  no-op
                }
                is ResultState.Success -> {
                    emitEvent(ViewEvent("EVENT_LOGOUT"))
                }
                is ResultState.Failure -> {
                    emitEvent(ViewEvent("EVENT_LOGOUT"))
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Flips the flag on Content only; a Loading state is returned unchanged.
     */
    fun toggleExpanded() {
        state.update {
            if (it is ChinaMembershipManagementUiState.Content) {
                it.copy(expanded = it.expanded.not())
            } else it
        }
    }

    /**
     * The list is copied before the item is replaced, so the previous state's list is never
     * changed in place. For example, with items [a(false), b(false)], toggleItem(1) yields
     * [a(false), b(true)]. The index must be within the list, or get throws inside update.
     */
    fun toggleItem(index: Int) {
        state.update {
            if (it is ChinaMembershipManagementUiState.Content) {
                it.copy(
                    items = it.items.toMutableList().apply {
                        get(index).run {
                            set(index, copy(checked = checked.not()))
                        }
                    }
                )
            } else it
        }
    }

    /**
     * The when has no else branch, so Content and Loading must be the only subtypes for this
     * expression to compile.
     */
    fun setLoading(loading: Boolean) {
        state.update {
            when (it) {
                is ChinaMembershipManagementUiState.Content -> it.copy(loading = loading)
                is ChinaMembershipManagementUiState.Loading -> it.copy(loading = loading)
            }
        }
    }

    /**
     * Used only by observeItems; the rest of the state is left alone when it is already Content.
     */
    private fun updateItems(
        items: List<ChinaMembershipManagementUiState.Item>
    ) {
        state.update {
            if (it is ChinaMembershipManagementUiState.Content) {
                it.copy(items = items)
            } else {
                // Coming from Loading, only items are set and every other field takes Content's
                // defaults; unlike updateContent, the loading flag is not carried over.
                ChinaMembershipManagementUiState.Content(
                    items = items
                )
            }
        }
    }

    /**     구독정보처리
     */
    private fun updateContent(
        status: MbsStatus,
        subscription: GlobalMbsSubscriptionStatus,
        startTime: Long,
        endTime: Long,
        planName: String,
        fee: Long,
        balance: Long,
        currency: Currency,
        level: Int,
        limit: Long,
        hasPlan: Boolean,
        planFee: Long,
        planTitle: String?,
        paymentInfo: PaymentInfo?,
        planExpiry: Long?,
        planCurrency: Currency,
        planNote: String,
        planSummary: String
    ) {
        // Used only by the membership success path; any existing items survive because copy keeps
        // them.
        state.update {
            if (it is ChinaMembershipManagementUiState.Content) {
                it.copy(
                    status = status,
                    subscription = subscription,
                    startTime = startTime,
                    endTime = endTime,
                    planName = planName,
                    fee = fee,
                    balance = balance,
                    currency = currency,
                    level = level,
                    limit = limit,
                    hasPlan = hasPlan,
                    planFee = planFee,
                    planTitle = planTitle,
                    paymentInfo = paymentInfo,
                    planExpiry = planExpiry,
                    planCurrency = planCurrency,
                    planNote = planNote,
                    planSummary = planSummary
                )
            } else {
                // Coming from Loading, the current loading flag is carried into the new Content so
                // a visible spinner is not cleared here.
                ChinaMembershipManagementUiState.Content(
                    status = status,
                    subscription = subscription,
                    startTime = startTime,
                    endTime = endTime,
                    planName = planName,
                    fee = fee,
                    balance = balance,
                    currency = currency,
                    level = level,
                    limit = limit,
                    hasPlan = hasPlan,
                    planFee = planFee,
                    planTitle = planTitle,
                    paymentInfo = paymentInfo,
                    planExpiry = planExpiry,
                    planCurrency = planCurrency,
                    planNote = planNote,
                    planSummary = planSummary,
                    loading = it.isLoading
                )
            }
        }
    }

    /**
     * The current state is ignored entirely and replaced with a Loading built from its default
     * arguments.
     */
    private fun resetLoading() {
        state.update {
            ChinaMembershipManagementUiState.Loading()
        }
    }

    companion object
}
