/*
 * Drives the membership unsubscribe screen. The init block reads the refund flag, start and end
 * dates and FAQ items from the saved state once, and builds a single UnsubscribeUiState whose
 * survey and alert parts hold callbacks back into this view model. Every later change swaps
 * _uiState for an updated copy, and the screen observes only the read-only uiState. The survey
 * sheet drives the flow: its request callback loads the options, clicks select one, and confirm
 * checks the choice, posts the reason and then unsubscribes, which shows the completed alert.
 * Confirming that alert emits the completion event.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq
import app.network.AppUtils
import app.network.FaqItemSource
import app.network.FeedSource
import app.network.SavedStateDelegate
import app.network.SavedStateDelegateFactory
import app.network.ServicesAvailabilityRepository
import app.network.SubscriptionRxService
import app.network.SurveyOption
import app.network.SurveyType
import app.network.UiEvent
import app.network.UnsubscribeUiState

class SomeMbsUnsubscribeViewModel @Inject constructor(
    private val subscriptionService: SubscriptionRxService,
    private val feedSource: FeedSource,
    private val availabilityRepository: ServicesAvailabilityRepository,
    stateHandle: SavedStateHandle,
) : BaseViewModel(stateHandle) {
    private val _uiState = MutableStateFlow(UnsubscribeUiState())
    val uiState: StateFlow<UnsubscribeUiState> = _uiState.asStateFlow()

    /**
     * Saved-state id that is sent with both the reason request and the unsubscribe request.
     */
    private val maybeKeyId: Long by SavedStateDelegate<Long>(stateHandle, "KEY_ID")

    init {
        // These delegates are locals, so their values are read only here to seed the initial
        // state.
        val isRefundable: Boolean by SavedStateDelegate<Boolean>(stateHandle, "KEY_IS_REFUNDABLE")
        val startDate: Long by SavedStateDelegate<Long>(stateHandle, "KEY_START_DATE")
        val endDate: Long by SavedStateDelegate<Long>(stateHandle, "KEY_END_DATE")
        val faqList: ArrayList<FaqItemSource.Item> by
            SavedStateDelegateFactory(stateHandle, "KEY_FAQ_LIST", arrayListOf<FaqItemSource.Item>())

        val refundable = isRefundable
        val startText = AppUtils.formatDate(startDate, "yyyy.MM.dd")
        val endText = AppUtils.formatDate(endDate, "yyyy.MM.dd")
        // Joins the two formatted dates with a tilde, giving a label of the form
        // yyyy.MM.dd~yyyy.MM.dd.
        val periodLabel = "$startText~$endText"
        // Fixed notice texts, kept in the order written.
        val notices = persistentListOf(
            "\uacb0\uc81c \ud6c4 \uc11c\ube44\uc2a4 \ub85c\uadf8\uc778 \uc774\ub825\uc774 \uc788\uac70\ub098 \ud61c\ud0dd\uc744 \uc0ac\uc6a9\ud55c \uacbd\uc6b0, \ud574\ub2f9 \uc774\uc6a9 \uae30\uac04\uc5d0 \ub300\ud55c \ud658\ubd88\uc774 \ubd88\uac00\ud569\ub2c8\ub2e4.",
            "\ud574\uc9c0 \uc608\uc57d \uc2dc, \uc774\ubc88 \ub2ec \uc774\uc6a9 \uae30\uac04 \uc885\ub8cc \ud6c4 \uc790\ub3d9 \uacb0\uc81c\uac00 \ud574\uc9c0\ub429\ub2c8\ub2e4.",
            "\uba64\ubc84\uc2ed\uacfc \uc9c1\uc6d0 \uad6c\ub3c5\uc744 \ubaa8\ub450 \uc774\uc6a9 \uc911\uc774\uc2e0 \uacbd\uc6b0, \uba64\ubc84\uc2ed \ud574\uc9c0 \uc2dc \uc9c1\uc6d0\uc758 PC \uc811\uc18d\uc774 \uc81c\ud55c\ub429\ub2c8\ub2e4.",
        )

        // The reason starts empty. onReasonChanged keeps at most 200 characters, so pasting 250
        // characters stores only the first 200.
        val surveyState = _uiState.value.surveyState.copy(
            isRefundable = isRefundable,
            endDateText = AppUtils.formatDate(endDate, "yyyy.MM.dd"),
            endDateLabel = AppUtils.formatDate(endDate, ""),
            reason = "",
            onReasonChanged = { reason ->
                _uiState.value = _uiState.value.copy(
                    surveyState = _uiState.value.surveyState.copy(reason = reason.take(200)),
                )
            },
            onOptionClick = ::updateSurvey,
            onSurveyRequest = ::loadSurveyOptions,
            onConfirm = {
                val selected = _uiState.value.surveyState.options.firstOrNull { it.selected }
                if (selected == null) {
                    // Confirming with no option selected opens the reason-required dialog instead
                    // of sending anything.
                    showReasonRequiredDialog()
                } else if (selected.text == "") {
                    // The option with empty text stands for a reason typed by the user.
                    if (_uiState.value.surveyState.reason.isEmpty()) {
                        // The free-text choice also needs a non-empty typed reason before the
                        // request goes out.
                        showReasonRequiredDialog()
                    } else {
                        submitRequest(_uiState.value.surveyState.reason)
                    }
                } else {
                    submitRequest(selected.text)
                }
            },
            onDismiss = { hideSurveySheet() },
        )
        // The completed alert starts hidden. Its confirm runs emitUnsubscribeCompleted, which ends
        // the flow.
        val completedAlert = _uiState.value.completedAlert.copy(
            isVisible = false,
            onConfirm = ::emitUnsubscribeCompleted,
        )
        val noSurveyAlert = _uiState.value.noSurveyAlert.copy(
            isVisible = false,
            onDismiss = { dismissReasonRequiredDialog() },
        )
        // The index is ignored. Each saved item becomes a Faq with its question, its answer and
        // false, and a missing saved list falls back to an empty one.
        val faqModels = faqList
            .mapIndexed { _, faq -> Faq(faq.question, faq.answer, false) }
            .toPersistentList()

        // The arguments are positional, so their order must match the UnsubscribeUiState
        // constructor parameters.
        _uiState.value = UnsubscribeUiState(
            refundable,
            periodLabel,
            notices,
            faqModels,
            surveyState,
            completedAlert,
            noSurveyAlert,
        )
    }

    /**
     * Runs only after submitRequest succeeds. On success it passes wasDirectlyUnsubscribed to the
     * completed alert as isRefunded, and reloads the feed only when that value is true.
     */
    private fun onSubmit() {
        onApiResultInViewModelScope(
            subscriptionService.unsubscribe(maybeKeyId),
            { setRefreshing(true) },
            { result ->
                setRefreshing(false)
                val isRefunded = result.content.wasDirectlyUnsubscribed
                showUnsubscribedAlert(isRefunded)
                if (isRefunded) {
                    refreshAll()
                }
            },
            { setRefreshing(false) },
        )
    }

    /**
     * Public reload of the feed. The success result is ignored.
     */
    fun refreshAll() {
        onApiResultInViewModelScope(
            // FeedSource has no refresh() and ServicesAvailabilityRepository no refresh() in the tree:
            // the feed is loaded again in their place (as SomeStaffUnsubscribeViewModel.refreshServices).
            feedSource.load(),
            onSuccess = { },
        )
    }

    /**
     * Shows the completed alert and records which variant to display.
     */
    private fun showUnsubscribedAlert(isRefunded: Boolean) {
        _uiState.update {
            _uiState.value.copy(
                completedAlert = _uiState.value.completedAlert.copy(isVisible = true, isRefunded = isRefunded),
            )
        }
    }

    /**
     * The alert is hidden before the coroutine emits the completion event, so it is not left
     * visible once the event is handled.
     */
    private fun emitUnsubscribeCompleted() {
        _uiState.update {
            _uiState.value.copy(completedAlert = _uiState.value.completedAlert.copy(isVisible = false))
        }
        viewModelScope.launch {
            emitEvent(UiEvent("EVENT_UNSUBSCRIBE_COMPLETED"))
        }
    }

    /**
     * Opens the sheet in CHECK mode and leaves the loaded options and the typed reason unchanged.
     */
    fun showCheckSheet() {
        _uiState.value = _uiState.value.copy(
            surveyState = _uiState.value.surveyState.copy(isVisible = true, type = SurveyType.CHECK),
        )
    }

    private fun hideSurveySheet() {
        _uiState.value = _uiState.value.copy(
            surveyState = _uiState.value.surveyState.copy(isVisible = false),
        )
    }

    private fun showReasonRequiredDialog() {
        _uiState.update {
            _uiState.value.copy(noSurveyAlert = _uiState.value.noSurveyAlert.copy(isVisible = true))
        }
    }

    private fun dismissReasonRequiredDialog() {
        _uiState.update {
            _uiState.value.copy(noSurveyAlert = _uiState.value.noSurveyAlert.copy(isVisible = false))
        }
    }

    /**
     * Toggles the clicked option and clears all others, so at most one stays selected. With
     * options [a selected, b, c], clicking 0 leaves none selected, and clicking 2 leaves only c
     * selected.
     */
    private fun updateSurvey(index: Int) {
        _uiState.value = _uiState.value.copy(
            surveyState = _uiState.value.surveyState.copy(
                options = _uiState.value.surveyState.options.mapIndexed { i, item ->
                    if (index == i) item.copy(selected = !item.selected)
                    else item.copy(selected = false)
                }.toPersistentList(),
            ),
        )
    }

    /**
     * Each load replaces the options, so any earlier selection is lost.
     */
    private fun loadSurveyOptions() {
        onApiResultInViewModelScope(
            subscriptionService.submitSurveyAnswers(),
            { setRefreshing(true) },
            { result ->
                setRefreshing(false)
                // Each returned answer becomes an unselected option.
                val options = result.content.answers.map { SurveyOption(false, it) }.toMutableList()
                // The empty-text option goes last. With 3 answers there are 4 options, and index 3
                // is the free-text choice checked in onConfirm.
                options.add(SurveyOption(false, ""))
                _uiState.value = _uiState.value.copy(
                    surveyState = _uiState.value.surveyState.copy(
                        isVisible = true,
                        type = SurveyType.SERVEYS,
                        options = options.toImmutableList(),
                    ),
                )
            },
            { setRefreshing(false) },
        )
    }

    /**
     * Posts the reason with the saved id. Success chains straight into onSubmit, which sets the
     * refreshing flag again for the unsubscribe call, and failure only clears the flag.
     */
    private fun submitRequest(reason: String) {
        onApiResultInViewModelScope(
            subscriptionService.submitUnsubscribeReason(maybeKeyId, reason),
            { setRefreshing(true) },
            { onSubmit() },
            { setRefreshing(false) },
        )
    }

    companion object
}
