/*
 * Builds the membership page state from two server calls and runs the page's membership actions.
 * refresh() fetches the page data and the FAQ as one result stream, keeps the shared isRefreshing
 * flag in step with it, and maps each result into the MyMbsUiState held in uiState, next to a
 * separate auto-renewal prompt flag. confirmBottomSheet and requestUnsubscribe refuse to start
 * while isRefreshing is set and show a toast instead; they report outcomes to the screen as keyed
 * events whose keys are in the companion. confirmUserInfo reads the Success state, so refresh must
 * have succeeded before it is called.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import androidx.compose.foundation.ScrollState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.SubscriptionApi as ApiService3
import app.network.CallKey
import app.network.CartRepository3
import app.network.DateUtils
import app.network.DetailStatus
import app.network.KeyedRequest
import app.network.MembershipResponse
import app.network.MembershipStatus
import app.network.MyMbsUiState
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.SubscriptionStatus
import app.network.TimeSyncManager
import app.network.UserSession
import app.network.networkRequest
import app.network.toPlanInfo
import java.util.Date
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.STATUS
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

class DomeMyMbsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val apiService: ApiService3,
    private val repository: CartRepository3,
) : BaseViewModel(savedStateHandle) {

    /**
     * Starts as Loading and is replaced on every refresh result, except that a Success already
     * shown is kept while a reload is loading.
     */
    private val _uiState: MutableStateFlow<MyMbsUiState> = MutableStateFlow(MyMbsUiState.Loading)
    val uiState = _uiState.asStateFlow()

    private val _showAutoRenewal = MutableStateFlow(false)
    val showAutoRenewal = _showAutoRenewal.asStateFlow()

    fun refresh() {
        // isRefreshing is shared with the action methods, so a refresh requested while any of
        // their requests is in flight is dropped, not queued.
        if (isRefreshing) return
        // Both calls run in the one request block, and apply stores the FAQ result on the page
        // response, so the stream yields a single result that carries both.
        networkRequest(false) { apiService.getMyPage().apply { mbsFaqResponse = apiService.getFaq() } }
            .onEachApiInViewModelScope { result ->
                isRefreshing = result is ResultWrapper.Loading

                // Written on every emission: false while loading or on failure. Because &&
                // short-circuits, checkAutoRenewal() is only asked after a Success.
                _showAutoRenewal.value = result is ResultWrapper.Success && repository.apiService.checkAutoRenewal()

                // 이미 표시 중인 화면은 다시 불러오는 동안 로딩 상태로 바꾸지 않음
                if (_uiState.value is MyMbsUiState.Success && result is ResultWrapper.Loading) return@onEachApiInViewModelScope

                // API 결과 처리
                _uiState.value = when (result) {
                    is ResultWrapper.Loading -> {
                        // Reached only when no Success is on screen, for example on the first load
                        // or a reload after Fail.
                        MyMbsUiState.Loading
                    }
                    is ResultWrapper.Success -> {
                        val response = result.data
                        // When currentPlan has an empty name, plan falls back to lastUsedPlan.
                        // Both nextPlan fields are null under the same empty-name test.
                        val membershipInfo = response.content
                        val faqResponse = response.mbsFaqResponse

                        // In paymentData, && binds tighter than ||. An ACTIVE membership with a
                        // next plan gets no nextPayDate, and neither does a nextPayDate of 0 or
                        // less. INACTIVE with nextPayDate 5000 gives Date(5000).
                        // recordExpirationDate uses 0 to mean absent and maps it to null.
                        MyMbsUiState.Success(
                            planInfo = MyMbsUiState.Success.PlanInfo(
                                storeName = UserSession.storeName(),
                                plan = if (membershipInfo.currentPlan.name.isNotEmpty()) membershipInfo.currentPlan.toPlanInfo() else membershipInfo.lastUsedPlan.toPlanInfo(),
                                nextPlan = if (membershipInfo.nextPlan.name.isNotEmpty()) membershipInfo.nextPlan.toPlanInfo() else null,
                                currentDate = run {
                                    // The synced current time is the only argument. The dispatch
                                    // result is cast to Date, so any other return type throws
                                    // ClassCastException.
                                    val args = arrayOf<Any?>(TimeSyncManager.now())
                                    val key = CallKey.next()
                                    DateUtils.dispatch(CallKey.next(), key, CallKey.next(), args, CallKey.next(), -1399297355, 1399297358) as Date
                                },
                                startDate = Date(membershipInfo.startDate),
                                endDate = Date(membershipInfo.endDate),
                                status = when {
                                    // The first matching branch wins. An INACTIVE membership reads
                                    // as TERMINATED even if its subscription is CANCELED or
                                    // CHANGED. ADDITIONAL_SCHEDULED applies only to ACTIVE with a
                                    // next plan and no subscription change.
                                    membershipInfo.membershipStatus == MembershipStatus.INACTIVE -> MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATED
                                    // Example: ACTIVE with a next plan and a CANCELED subscription
                                    // stops here as TERMINATION_SCHEDULED.
                                    membershipInfo.nextSubscriptionStatus == SubscriptionStatus.CANCELED -> MyMbsUiState.Success.PlanInfo.PlanStatus.TERMINATION_SCHEDULED
                                    membershipInfo.nextSubscriptionStatus == SubscriptionStatus.CHANGED -> MyMbsUiState.Success.PlanInfo.PlanStatus.PLAN_CHANGE_SCHEDULED
                                    membershipInfo.membershipStatus == MembershipStatus.ACTIVE && membershipInfo.nextPlan.name.isNotEmpty() -> MyMbsUiState.Success.PlanInfo.PlanStatus.ADDITIONAL_SCHEDULED
                                    else -> MyMbsUiState.Success.PlanInfo.PlanStatus.NORMAL
                                },
                                remainDays = membershipInfo.byEndDay,
                                usageDays = membershipInfo.daysInUse,
                                nextPeriodStartDate = Date(membershipInfo.nextPlanStartDate),
                                recordExpirationDate = if (membershipInfo.infoPreserveDueDate != 0L) Date(membershipInfo.infoPreserveDueDate) else null
                            ),
                            displayText = membershipInfo.detailCutGraphInfo.let {
                                // A NONE status gives null displayText. NEWBIE and the other
                                // no-data statuses both yield NoData and differ only in the
                                // message, while NORMAL carries the multiple and both click
                                // counts.
                                when (it.status) {
                                    DetailStatus.NORMAL -> MyMbsUiState.Success.DisplayText.Normal(it.multiple, it.generalGoodsClickCount, it.detailCutClickCount)
                                    DetailStatus.NEWBIE -> MyMbsUiState.Success.DisplayText.NoData(it.multiple, EMPTY_DATA_MESSAGE_FOR_NEW)
                                    DetailStatus.PAID_PLAN_ONLY, DetailStatus.NO_DATA -> MyMbsUiState.Success.DisplayText.NoData(
                                        it.multiple,
                                        EMPTY_DATA_MESSAGE
                                    )
                                    DetailStatus.NONE -> null
                                }
                            },
                            banners = membershipInfo.cardGraphInfoList.map {
                                // Each card maps to one banner in the same order. Any status other
                                // than NORMAL or PAID_PLAN_ONLY, including NEWBIE and NONE,
                                // becomes NoData.
                                when (it.status) {
                                    DetailStatus.NORMAL -> MyMbsUiState.Success.Banner.Normal(it.mainTitle, it.subTitle, it.hoverMainTitle, it.hoverSubTitle, it.value, it.imageUrl)
                                    DetailStatus.PAID_PLAN_ONLY -> MyMbsUiState.Success.Banner.PaidPlanOnly(EMPTY_BANNER_MESSAGE, it.imageUrl)
                                    else -> MyMbsUiState.Success.Banner.NoData(EMPTY_BANNER_MESSAGE, it.imageUrl)
                                }
                            }.toImmutableList(),
                            services = membershipInfo.serviceList.map {
                                // A count of -1 gives no count text; a count of 5 gives "5건". The
                                // service status mapping is one-to-one over every server value.
                                MyMbsUiState.Success.Service(
                                    type = MyMbsUiState.Success.Service.ServiceType.fromId(it.id),
                                    imageUrl = it.imageUrl,
                                    title = it.name,
                                    description = it.subName,
                                    countText = if (it.count != -1L) "${it.count}건" else null,
                                    status = when (it.status) {
                                        MembershipResponse.ServiceInfo.ServiceStatus.INACTIVE -> MyMbsUiState.Success.Service.ServiceStatus.INACTIVE
                                        MembershipResponse.ServiceInfo.ServiceStatus.ACTIVE -> MyMbsUiState.Success.Service.ServiceStatus.ACTIVE
                                        MembershipResponse.ServiceInfo.ServiceStatus.UPPER_PLAN_ONLY -> MyMbsUiState.Success.Service.ServiceStatus.UPPER_PLAN_ONLY
                                        MembershipResponse.ServiceInfo.ServiceStatus.PAID_PLAN_ONLY -> MyMbsUiState.Success.Service.ServiceStatus.PAID_PLAN_ONLY
                                        MembershipResponse.ServiceInfo.ServiceStatus.S_DELIVERY_ONLY -> MyMbsUiState.Success.Service.ServiceStatus.S_DELIVERY_ONLY
                                    },
                                    isHighlighted = it.isHighlighted
                                )
                            }.toImmutableList(),
                            paymentData = MyMbsUiState.Success.PaymentData(
                                nextPayDate = if (membershipInfo.membershipStatus == MembershipStatus.ACTIVE && membershipInfo.nextPlan.name.isNotEmpty() || membershipInfo.nextPayDate <= 0L) null else Date(membershipInfo.nextPayDate),
                                nextPlan = if (membershipInfo.nextPlan.name.isNotEmpty()) membershipInfo.nextPlan.toPlanInfo() else null,
                                currentPayMethod = membershipInfo.selectedPayMethodName,
                                couponDiscountPrice = membershipInfo.couponDiscountAmount
                            ),
                            faqs = if (membershipInfo.currentPlan.id == 3L) {
                                // The test reads currentPlan.id, not the plan shown. A membership
                                // displayed through lastUsedPlan therefore gets commonFaqs unless
                                // its currentPlan id is 3.
                                faqResponse.premiumFaqs.map { Faq(it.title, it.content) }.toImmutableList()
                            } else {
                                // A new ScrollState(0) is built for each successful result, so
                                // every refresh that succeeds puts the page's scroll back at the
                                // top.
                                faqResponse.commonFaqs.map { Faq(it.title, it.content) }.toImmutableList()
                            },
                            scrollState = ScrollState(0),
                            userInfo = membershipInfo.alarm?.let {
                                // userInfo exists only when the response carries an alarm: its
                                // id and its text.
                                MyMbsUiState.Success.UserInfo(
                                    id = it.id,
                                    name = it.content,
                                )
                            }
                        )
                    }
                    is ResultWrapper.Failure -> {
                        // A meta code of 900 gives 1 as the second argument; any other code gives
                        // 2.
                        MyMbsUiState.Fail(
                            STATUS.FAIL_ALL,
                            if (result.response.meta.code != 900L) 2 else 1
                        )
                    }
                }
            }
    }

    /**
     * The flag is cleared at once, before the server call runs. The call's result is ignored, and
     * isRefreshing is not checked.
     */
    fun hideAutoRenewal() {
        _showAutoRenewal.value = false

        viewModelScope.launch {
            repository.apiService.setAutoRenewal(false)
        }
    }

    /**
     * The busy check shares isRefreshing with refresh, so this action is refused while a page load
     * is running too.
     */
    fun confirmBottomSheet() {
        if (isRefreshing) {
            emitToast(ResourceIds2.string.loc_text_816)
            return
        }

        // onSuccess clears isRefreshing before calling refresh(). Without that, refresh would hit
        // its own guard and return, leaving the page unreloaded after the cancel.
        networkRequest(true) { apiService.cancelBookUnsubscribe() }
            .onApiResultInViewModelScope(
                onLoading = { isRefreshing = true },
                onSuccess = {
                    isRefreshing = false
                    emitEvent(KeyedRequest(EVENT_HIDE_BOTTOM_SHEET))
                    refresh()
                },
                onFailure = { isRefreshing = false }
            )
    }

    /**
     * Uses the same busy guard and toast as confirmBottomSheet. Unlike refresh, a failure here
     * shows the server's message as a toast.
     */
    fun requestUnsubscribe() {
        if (isRefreshing) {
            emitToast(ResourceIds2.string.loc_text_816)
            return
        }

        networkRequest(true) { apiService.unsubscribe() }
            .onApiResultInViewModelScope(
                onLoading = { isRefreshing = true },
                onSuccess = {
                    isRefreshing = false

                    if (!it.content.isCancelable && it.content.isRestricted) {
                        // Shown only when the response is both not cancelable and restricted. A
                        // response that is merely not cancelable still goes on to the unsubscribe
                        // screen.
                        emitEvent(KeyedRequest(EVENT_SHOW_CAN_NOT_CANCEL_MBS_DIALOG))
                    } else {
                        val state = uiState.value
                        // If no Success is on screen, for example after Fail, a successful
                        // unsubscribe check emits no event at all.
                        if (state is MyMbsUiState.Success) {
                            // The screen receives the whole unsubscribe response, plus the current
                            // FAQs and whether the displayed plan is TRIAL.
                            emitEvent(KeyedRequest(
                                key = EVENT_MOVE_TO_UNSUBSCRIBE_SCREEN,
                                extraA = it,
                                extraB = Pair(state.faqs, state.planInfo.plan.type == MyMbsUiState.Success.Plan.PlanType.TRIAL)
                            ))
                        }
                    }
                },
                onFailure = {
                    isRefreshing = false
                    emitToast(it.meta.message)
                }
            )
    }

    /**
     * Clears the alarm shown as userInfo once the server is told it was read. Both success and
     * failure remove it locally.
     */
    fun confirmUserInfo() {
        // An unchecked cast: calling this while uiState is Loading or Fail throws
        // ClassCastException. When userInfo is null, nothing is sent.
        val succState = _uiState.value as MyMbsUiState.Success
        succState.userInfo?.let {
            // Both outcomes copy succState, the state captured when this method started, with
            // userInfo set to null.
            networkRequest(true) { apiService.markAlarmRead(it.id) }
                .onApiResultInViewModelScope(
                    onSuccess = {
                        isRefreshing = false
                        _uiState.value = succState.copy(userInfo = null)
                    },
                    onFailure = {
                        _uiState.value = succState.copy(userInfo = null)
                    }
                )
        }
    }

    companion object {

        /**
         * Event keys carry the class name as a prefix, so the screen can tell them apart from
         * other view models' events.
         */
        const val EVENT_HIDE_BOTTOM_SHEET = "DomeMyMbsViewModel.EVENT_HIDE_BOTTOM_SHEET"
        const val EVENT_MOVE_TO_UNSUBSCRIBE_SCREEN = "DomeMyMbsViewModel.EVENT_MOVE_TO_UNSUBSCRIBE_SCREEN"
        const val EVENT_SHOW_CAN_NOT_CANCEL_MBS_DIALOG = "DomeMyMbsViewModel.EVENT_SHOW_CAN_NOT_CANCEL_MBS_DIALOG"

        /**
         * Used for the PAID_PLAN_ONLY and NO_DATA graph statuses.
         */
        private const val EMPTY_DATA_MESSAGE = "아직 수집된 데이터가 없어요.\n멤버십 디테일컷 혜택을 이용해 주세요."
        /**
         * Used only for the NEWBIE graph status.
         */
        private const val EMPTY_DATA_MESSAGE_FOR_NEW = "데이터 수집중입니다.\n가입 후 7일 이상이 지나면\n그래프가 노출됩니다."
        /**
         * Used for every banner that is not NORMAL.
         */
        private const val EMPTY_BANNER_MESSAGE = "수집된 데이터가 없어요.\n끌어올리기 기능을 이용해주세요."
    }
}
