/*
 * Runs a membership subscription management screen. Screen data lives in one FaqScreenState flow,
 * and the refreshing flag lives in a separate Boolean flow; both are exposed read-only. Each
 * server call goes through onApiResultInViewModelScope: onLoading sets refreshing, and every
 * outcome clears it before acting. Dialog and sheet state hold callbacks that write back into the
 * same flow, so one user action can lead to a server call, a new dialog and then another call. The
 * usual order is loadSubscription, which branches to membership details or an intro event. Benefit
 * changes run onBenefitTypeClick, then navigate, then a result dialog.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ActiveStatus
import app.network.AnalyticsLogger2
import app.network.BenefitDialogType
import app.network.BenefitStatusResult
import app.network.BenefitType
import app.network.BenefitType2
import app.network.CoroutineLauncher
import app.network.FaqItemSource
import app.network.FaqScreenState
import app.network.Inject
import app.network.DispatchKeys as KeySource
import app.network.KeyedRequest
import app.network.ListConverter
import app.MembershipStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import app.network.PaymentAlertUiModel
import app.network.ReadOnlyStateFlow
import app.network.ResourceIds2
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.network.StateFlowFactory
import app.network.SubscriptionRxService
import app.network.SubscriptionStatus2
import app.network.UnsubscribeArgs
import app.network.DispatchKeys as ChipSmallKeySource
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

/**
 * The savedStateHandle is handed only to the parent. Screen data comes from subscriptionService,
 * and servicesRepository only feeds the refreshing flag during init.
 */
class SomeMbsSubscribeManagementViewModel @Inject constructor(
    private val subscriptionService: SubscriptionRxService,
    internal val servicesRepository: ServicesAvailabilityRepository,
    savedStateHandle: SavedStateHandle, // to make parent BaseViewModel satisfied
) : BaseViewModel(savedStateHandle) {

    /**
     * Every write in this class goes through a compareAndSet retry loop or update. Coroutine
     * results and dialog callbacks can therefore change different fields without erasing each
     * other's changes.
     */
    internal val mutableState: MutableStateFlow<FaqScreenState> =
        StateFlowFactory.create(FaqScreenState())
    /**
     * Collectors get a read-only view, so only this class can change the screen state.
     */
    val state: StateFlow<FaqScreenState> = ReadOnlyStateFlow(mutableState, null)

    // === FAQ items for content ===
    var faqItems: ArrayList<FaqItemSource.Item> = ArrayList()

    /**
     * This flag shows progress. It is set by the loading and outcome handlers of each call, and is
     * also seeded during init.
     */
    internal val mutableRefreshing: MutableStateFlow<Boolean> =
        StateFlowFactory.create(false)
    val refreshing: StateFlow<Boolean> = ReadOnlyStateFlow(mutableRefreshing, null)


    /**
     * Three things happen at construction, in order: the FAQ fetch starts, the payment alert gets
     * its confirm callback, and a coroutine starts to read service availability.
     */
    init {
        // FAQ 데이터를 로드하고 각 아이템을 Faq로 매핑하여 content에 할당
        onApiResultInViewModelScope(
            subscriptionService.getFaq(),
            onSuccess = { items: FaqItemSource ->
                faqItems = items.faqs as ArrayList<FaqItemSource.Item>

                // Map FaqItemSource.Item to Faq and set as content
                val faqList = items.faqs.map {
                    // Each answer starts collapsed, so the first toggleExpanded on an item opens
                    // it.
                    Faq(
                        question = it.question,
                        answer = it.answer,
                        isExpanded = false
                    )
                }

                do {
                    // The loop re-reads the value and retries if another writer changed it between
                    // the read and the set, and only faqList is replaced.
                    val current = mutableState.value
                } while (!mutableState.compareAndSet(current, current.copy(faqList = ListConverter.toItemList(faqList))))
            }
        )

        // 결제 안내 확인 시 재결제 화면을 열고 안내를 숨김
        do {
            // The alert is created hidden and carries its confirm action. onCheckClick later
            // changes only its visibility, so this callback stays in place for the life of the
            // screen.
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(
            dialogueVis = PaymentAlertUiModel.create(false) {
                // The repayment screen is opened in viewModelScope, so the launch is cancelled
                // when the ViewModel is cleared.
                CoroutineLauncher.launch(viewModelScope, block = RepaymentOpenCoroutine(this))
                // Hiding re-reads the latest state instead of using the captured value from init,
                // so changes made since construction are kept.
                do {
                    val latest = mutableState.value
                } while (!mutableState.compareAndSet(latest, latest.copy(
                    dialogueVis = PaymentAlertUiModel.withVisibility(latest.dialogueVis, false)
                )))
            }
        )))

        // SINSANG_LENS 서비스 사용 가능 여부 반영
        CoroutineLauncher.launch(viewModelScope) {
            // isAvailable is called inside the loop, and its result replaces the flag whatever the
            // current value is. A retry calls it again.
            do {
                val current = mutableRefreshing.value
            } while (!mutableRefreshing.compareAndSet(current, servicesRepository.isAvailable(ServiceType.SINSANG_LENS)))
        }
    }

    companion object

    /**
     * With one extra buffer slot, the non-suspending tryEmit in cancelSubscription can hand a
     * value to a slow collector. With no collector the value is not kept, and a second emit while
     * the slot is full is dropped.
     */
    private val selectEvent = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /** The subscription the member asked to keep; the screen checks the member may before [onKeepSubscription]. */
    val subscriptionSelectEvent: SharedFlow<Long> = selectEvent

    /** The keep button of a subscription whose cancellation is reserved. */
    fun cancelSubscription() {
        // The emitted id is whatever subscriptionId the state holds at the moment of the click.
        selectEvent.tryEmit(state.value.subscriptionId)
    }

    /** Closes the alert the dialog actions were given for. */
    internal fun refreshUiState() = dismissAlert()

    /** Closes the benefit sheet. */
    fun closeBenefitPopup() {
        // Setting this to null closes any benefit sheet, whichever of the click handlers opened
        // it.
        mutableState.update { it.copy(selectedBenefitType = null) }
    }

    /** Opens or closes the FAQ answer at [index]. */
    fun toggleExpanded(index: Int) {
        // Only the item at index flips. An index outside the list matches nothing, so the list is
        // rebuilt unchanged.
        mutableState.update { current ->
            current.copy(faqList = ListConverter.toItemList(current.faqList.mapIndexed { i, faq ->
                if (i == index) faq.copy(isExpanded = !faq.isExpanded) else faq
            }))
        }
    }

    /**
     * 가입 상태 로드
     */
    fun loadSubscription() {
        // Status is fetched first. Active members go on to the detail load, inactive ones get an
        // intro event, and a failure marks the subscription as not loaded.
        onApiResultInViewModelScope(
            subscriptionService.getStatus(),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { status: ActiveStatus ->
                setRefreshing(false)

                // 가입 여부를 MembershipStore에 전달
                val args = arrayOf<Any?>(status.content.sinsangPlusActive)
                val key1 = KeySource.nextKey()
                val key2 = KeySource.nextKey()
                val key3 = KeySource.nextKey()
                MembershipStore.dispatch(KeySource.nextKey(), args, -1067132389, key1, key3, key2, 1067132405)
                MembershipStore.saveMembership(status.content)

                if (status.content.sinsangPlusActive) {
                    // Details are loaded only for active members, after the status has been saved
                    // to MembershipStore.
                    loadMembershipDetail()
                } else {
                    // In this branch the screen state is left as it was, and the screen reacts to
                    // the event.
                    emitEvent(KeyedRequest("EVENT_OPEN_SINSANGPLUS_INTRO"))
                }
            },
            onFailure = { response: ActiveStatus ->
                setRefreshing(false)
                do {
                    // The failure code picks the status value. For example, meta.code 900 gives 1,
                    // and any other code, such as 404, gives 2.
                    val current = mutableState.value
                } while (!mutableState.compareAndSet(current, current.copy(
                    isSubscriptionLoaded = false,
                    currentSubscriptionUiStatus = if (response.meta.code == 900L) 1 else 2,
                )))
            },
        )
    }

    /**
     * 새로고침
     */
    fun refresh() {
        // While refreshing, the user gets a toast and nothing else changes, including the open
        // sheet.
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // The selected sheet is cleared before reloading, so no benefit sheet stays open over
        // reloaded data.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(selectedBenefitType = null)))

        loadSubscription()
    }

    /**
     * 구독 유지 (서버 호출)
     */
    fun onKeepSubscription(id: Long) {
        // "keepSubscription" 이벤트 로깅
        val args = arrayOf<Any?>(AnalyticsLogger2.instance, "keepSubscription", null, null, null, 14)
        val key1 = ChipSmallKeySource.nextKey()
        val key2 = ChipSmallKeySource.nextKey()
        val key3 = ChipSmallKeySource.nextKey()
        // The keys are passed in a different order from the one they were drawn in: key2, key1, a
        // fresh fourth key, then key3. Keep the argument positions as they stand.
        AnalyticsLogger2.dispatch(995536125, key2, key1, ChipSmallKeySource.nextKey(), -995536122, args, key3)

        // If keeping succeeds, status is reloaded and the keep-benefit sheet opens. If it fails,
        // only the refreshing flag is cleared.
        onApiResultInViewModelScope(
            subscriptionService.cancelUnsubscription(id),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = {
                setRefreshing(false)
                loadSubscription()
                onKeepBenefit()
            },
            onFailure = {
                setRefreshing(false)
            }
        )
    }

    /**
     * Only the dialog type is cleared, so callbacks and benefitType stay behind. Each method that
     * shows this dialog sets the type and the callbacks it needs again.
     */
    internal fun dismissAlert() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(
            assistantVis = current.assistantVis.copy(type = null)
        )))
    }

    /**
     * When repayment is available, the click goes to onRepayClick, which also clears the selected
     * sheet. Otherwise the click only clears the sheet.
     */
    fun onSubscribeClick() {
        if (mutableState.value.isSubscribedRepayAvailable) {
            onRepayClick()
            return
        }
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(selectedBenefitType = null)))
    }

    // === 혜택 네비게이션 ===
    fun onPcUseClick() {
        // All four benefit handlers write the same single field, so opening one sheet replaces
        // whichever sheet was open.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(selectedBenefitType = BenefitType2.TYPE_PC_USE)))
    }

    fun onMbsBadgeClick() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(selectedBenefitType = BenefitType2.TYPE_MBS_BADGE)))
    }

    fun onTalkPlusClick() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(selectedBenefitType = BenefitType2.TYPE_SINSANG_TALK_PLUS)))
    }

    fun onSimilarGoodsClick() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(selectedBenefitType = BenefitType2.TYPE_SIMILAR_GOODS)))
    }

    /**
     * ========================== subscription benefit ex. delivery coupon & staff discount ==========================
     */
    fun loadBenefitStatus() {
        // The current benefit is STAFF only if the current selection contains STAFF's value. Any
        // other list, including an empty one, gives DELIVERY_COUPON. The info sheet opens with
        // both values set.
        onApiResultInViewModelScope(
            subscriptionService.getChangeability(),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { customBenefitInfo: BenefitStatusResult ->
                setRefreshing(false)
                val currentBenefit = if (customBenefitInfo.content.current.selectedBenefits.contains(BenefitType.STAFF.value)) {
                    BenefitType.STAFF
                } else {
                    BenefitType.DELIVERY_COUPON
                }
                val isReserved = customBenefitInfo.content.next.hasReservation
                val nextTypes = customBenefitInfo.content.next.selectedBenefits
                val nextBenefit = if (isReserved) {
                    // A next benefit exists only when a reservation exists. For example,
                    // hasReservation false with a STAFF entry still gives null, and true with an
                    // empty list gives DELIVERY_COUPON.
                    if (nextTypes.contains(BenefitType.STAFF.value)) BenefitType.STAFF else BenefitType.DELIVERY_COUPON
                } else {
                    null
                }
                do {
                    val current = mutableState.value
                } while (!mutableState.compareAndSet(current, current.copy(
                    currentBenefit = currentBenefit,
                    nextBenefit = nextBenefit,
                    selectedBenefitType = BenefitType2.TYPE_CUSTOM_BENEFIT_INFO,
                )))
            },
            onFailure = {
                setRefreshing(false)
            },
        )
    }

    /**
     * Changeability is fetched again on every click rather than taken from state. If the change is
     * allowed now, the change is applied at once with queue "current"; otherwise the timing dialog
     * appears.
     */
    fun onBenefitTypeClick(type: BenefitType) {
        val typeString = type.value
        val isStaffDiscount = type == BenefitType.STAFF

        onApiResultInViewModelScope(
            subscriptionService.getChangeability(),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { result: BenefitStatusResult ->
                setRefreshing(false)

                if (result.content.current.changeable) {
                    // 바로 현재 혜택으로 변경
                    navigate(
                        type = typeString,
                        queue = "current",
                        staff = isStaffDiscount,
                    )
                } else {
                    // 변경 시점 선택 안내 표시
                    netStaffOrCoupon(type = type)
                }
            },
            onFailure = {
                setRefreshing(false)
            }
        )
    }

    fun loadBenefits() {
        // The reservation is captured before the call, because success clears nextBenefit and the
        // cancellation message still needs the old type. A null reservation shows no message.
        val previousType = mutableState.value.nextBenefit

        onApiResultInViewModelScope(
            subscriptionService.cancelReservedBenefit(),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = {
                setRefreshing(false)

                do {
                    // The reservation is cleared only after the server confirms the cancellation.
                    val current = mutableState.value
                } while (!mutableState.compareAndSet(current, current.copy(nextBenefit = null)))

                previousType?.let { type ->
                    selectBenefitTypeFor(type = type)
                }

            },
            onFailure = {
                setRefreshing(false)
            },
        )
    }

    /* --------------------------------------------------------------------- */

    private fun netStaffOrCoupon(type: BenefitType) {
        // The timing dialog offers two paths. Change now switches to a confirmation dialog. Change
        // next reserves the benefit through navigate with queue "next" and then closes the alert.
        val typeString = type.value
        val isStaffDiscount = type == BenefitType.STAFF
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(
            assistantVis = current.assistantVis.copy(
                type = BenefitDialogType.ChangeTiming,
                benefitType = current.currentBenefit,
                onChangeNow = {
                    val currentBenefit = current.currentBenefit
                    val confirmType = when (currentBenefit) {
                        // This when has no else branch, so these two cases cover every BenefitType
                        // value. The benefit it reads is the one captured when the timing dialog
                        // was stored, not the current one.
                        BenefitType.STAFF -> BenefitDialogType.ChangeFromStaff
                        BenefitType.DELIVERY_COUPON -> BenefitDialogType.ChangeFromCoupon
                    }
                    do {
                        // The confirmation replaces only the dialog fields and is written against
                        // the latest state, so fields changed since the timing dialog opened are
                        // kept.
                        val latest = mutableState.value
                    } while (!mutableState.compareAndSet(latest, latest.copy(
                        assistantVis = latest.assistantVis.copy(
                            type = confirmType,
                            benefitType = currentBenefit,
                            onConfirm = DismissActionRef(this),
                            onDismiss = RefreshActionRef(this),
                        )
                    )))
                },
                onChangeNext = {
                    navigate(typeString, "next", isStaffDiscount)
                    dismissAlert()
                },
                onDismiss = CloseActionRef(this),
            )
        )))
    }

    /**
     * Only the exact string "current" counts as an immediate change, and any other queue value
     * counts as a reservation. For example, ("x", "next", true) ends in StaffReserved, and ("x",
     * "current", false) ends in CouponChanged.
     */
    internal fun navigate(type: String, queue: String, staff: Boolean) {
        val isQueue = queue == "current"

        onApiResultInViewModelScope(
            subscriptionService.addSelectiveService(type, queue),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = {
                setRefreshing(false)
                if (isQueue) {
                    if (staff) { // staff discount
                        showStaffChangedDialog()
                    } else { // delivery coupon
                        showCouponChangedDialog()
                    }
                } else {
                    showBenefitReservedDialog(staff)
                }
            },
            onFailure = {
                setRefreshing(false)
            },
        )
    }

    /**
     * An immediate change to coupon sets the current benefit and clears any reservation in the
     * same write.
     */
    private fun showCouponChangedDialog() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(
            currentBenefit = BenefitType.DELIVERY_COUPON,
            nextBenefit = null,
            assistantVis = current.assistantVis.copy(
                type = BenefitDialogType.CouponChanged,
                onConfirm = {
                    CoroutineLauncher.launch(viewModelScope, block = CouponOpenCoroutine(this))
                },
                onDismiss = ClearActionRef(this),
            ),
        )))
    }

    /**
     * Like the coupon case, this also hides the staff list in the same update.
     */
    private fun showStaffChangedDialog() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(
            currentBenefit = BenefitType.STAFF,
            nextBenefit = null,
            assistantVis = current.assistantVis.copy(
                type = BenefitDialogType.StaffChanged,
                onConfirm = {
                    CoroutineLauncher.launch(viewModelScope, block = StaffListOpenCoroutine(this))
                },
                onDismiss = ReloadActionRef(this),
            ),
            isStaffListVisible = false,
        )))
    }

    private fun showBenefitReservedDialog(isStaff: Boolean) {
        val nextBenefit = if (isStaff) BenefitType.STAFF else BenefitType.DELIVERY_COUPON
        // The dialog is built inside the loop from the state just read, so a retry rebuilds it
        // instead of writing a copy made from stale state.
        do {
            val current = mutableState.value
            val dialog = current.assistantVis.copy(
                type = if (isStaff) BenefitDialogType.StaffReserved else BenefitDialogType.CouponReserved,
                onConfirm = RetryActionRef(this),
                onDismiss = ResumeActionRef(this),
            )
        } while (!mutableState.compareAndSet(current, current.copy(
            nextBenefit = nextBenefit,
            assistantVis = dialog,
        )))
    }

    /**
     * The message names the benefit whose reservation was cancelled, and both buttons just close
     * the alert.
     */
    private fun selectBenefitTypeFor(type: BenefitType) {
        do {
            val current = mutableState.value
            val dialogType = when (type) {
                BenefitType.STAFF -> BenefitDialogType.StaffReservationCancelled
                BenefitType.DELIVERY_COUPON -> BenefitDialogType.CouponReservationCancelled
            }
        } while (!mutableState.compareAndSet(current, current.copy(
            assistantVis = current.assistantVis.copy(
                type = dialogType,
                onConfirm = { dismissAlert() },
                onDismiss = { dismissAlert() },
            )
        )))
    }

    /**
     * This opens the keep-benefit sheet. It runs after a successful keep request and replaces any
     * open sheet.
     */
    fun onKeepBenefit() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(selectedBenefitType = BenefitType2.TYPE_KEEP_BENEFIT)))
    }

    /**
     * 구독해지 (서버 호출)
     */
    fun onUnsubscribeClick() {
        // The status request uses the id held in state. The event, however, carries the id,
        // amounts and refund flag returned by the server.
        onApiResultInViewModelScope(
            subscriptionService.getSubscriptionStatus(state.value.subscriptionId),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { membershipStatus: SubscriptionStatus2 ->
                setRefreshing(false)

                val data = membershipStatus.content
                emitEvent(
                    KeyedRequest(
                        "EVENT_OPEN_UNSUBSCRIBE",
                        UnsubscribeArgs(data.subscriptionId, data.paidAmount, data.benefitAmount, data.isRefundable)
                    )
                )
            },
            onFailure = {
                setRefreshing(false)
            },
        )
    }

    /**
     * MembershipStore decides between showing the payment alert and showing a snackbar.
     */
    fun onCheckClick() {
        // 사용 가능하면 결제 안내 표시, 아니면 스낵바 안내
        if (MembershipStore.isEnabled()) {
            // Only visibility changes here, so the confirm callback set during init is kept.
            do {
                val current = mutableState.value
            } while (!mutableState.compareAndSet(current, current.copy(
                dialogueVis = PaymentAlertUiModel.withVisibility(current.dialogueVis, true)
            )))
            return
        }

        emitSnackBar(ResourceIds2.StringIds.loc_retailmembership_176)
    }

    /**
     * The sheet and the repayment dialog close before the request starts.
     */
    fun onRepayClick() {
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(
            selectedBenefitType = null,
            isRepaymentDialogVisible = false,
        )))
        // No handlers are passed, so this request does not touch the refreshing flag or the screen
        // state.
        onApiResultInViewModelScope(subscriptionService.requestRepayment())
    }

    /**
     * This has the same refreshing guard as refresh. Its success and failure handlers are
     * coroutine objects that receive this ViewModel, rather than lambdas.
     */
    private fun loadMembershipDetail() {
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        onApiResultInViewModelScope(
            subscriptionService.getSinsangPlus(),
            onSuccess = UiStateUpdateCoroutine(this),
            onFailure = RefreshingResetCoroutine(this),
        )
    }

}
