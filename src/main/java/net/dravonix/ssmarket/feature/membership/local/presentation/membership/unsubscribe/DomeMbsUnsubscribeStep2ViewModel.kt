/*
 * Runs a membership-cancellation flow as a small state machine over UiState: survey answers are
 * fetched, the user picks a reason, confirms, and the cancellation request is sent. onProceed
 * first loads the answers into the Survey step. onSubmit or onSurveyCancel then moves to Check,
 * and a later onProceed sends the delete or book request, whose results go through unSubscribe to
 * reach Completed. onBackPressed either resets to the unloaded state or finishes once Completed.
 * The companion functions take the view model as a parameter and write its private _uiState
 * directly.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AnalyticsLogger2
import app.network.SubscriptionApi as ApiService3
import app.network.MemberUnsubscribeUiState as MbsUnsubscribeUiState
import app.network.MyMbsEvents
import app.network.UnsubscribeReason
import app.network.networkRequest
import net.dravonix.ssmarket.R
import app.network.ResultWrapper
import app.network.SavedStateFlow
import app.network.ViewEvent

class DomeMbsUnsubscribeStep2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val apiService: ApiService3
) : BaseViewModel(savedStateHandle) {
    private val _endDate = SavedStateFlow(savedStateHandle, "INTENT_KEY_END_DATE", 0L)
    val endDate: StateFlow<Long> = _endDate.asStateFlow

    private val _expirationDate = SavedStateFlow(savedStateHandle, "INTENT_KEY_EXPIRATION_DATE", 0L)
    val expirationDate: StateFlow<Long> = _expirationDate.asStateFlow

    /**
     * This flag picks deleteUnsubscribe over bookUnsubscribe in onProceed, and publishInactive
     * over requestRefresh in unSubscribe.
     */
    private val _isRefundable = SavedStateFlow(savedStateHandle, "INTENT_KEY_IS_REFUNDABLE", false)
    val isRefundable: StateFlow<Boolean> = _isRefundable.asStateFlow

    /**
     * The !! throws when the key is absent, so the view model cannot be built without this entry
     * in the saved state.
     */
    val uiStateOrigin: MbsUnsubscribeUiState =
        savedStateHandle["INTENT_KEY_DOME_MBS_UNSUBSCRIBE_UISTATE"]!!

    /**
     * isLoaded false means the survey answers have not been fetched yet, and onProceed then loads
     * them instead of advancing.
     */
    data class UiState(
        val isLoaded: Boolean = false,
        val step: Step = Step.Survey,
        val isChecked: Boolean = false,
        val skipSurvey: Boolean = false,
        val title: String = "",
        val subtitle: String = "",
        val options: List<Option> = emptyList(),
        val onCancel: () -> Unit = {},
        val onKeep: () -> Unit = {},
        val onSubmit: () -> Unit = {},
        val onOptionSelected: (Int) -> Unit = {},
        val onSurveyCancel: () -> Unit = {},
        val onConfirm: () -> Unit = {},
        val onDismiss: () -> Unit = {},
        val endDate: String = "",
        val expirationDate: String = "",
        val isRefundable: Boolean = false
    ) {
        /** A refundable membership ends at once; otherwise the cancellation is booked. */
        val isCancelled: Boolean get() = isRefundable
    }

    /**
     * onOptionSelected keeps at most one option selected at a time.
     */
    data class Option(
        val isSelected: Boolean,
        val text: String
    )

    /**
     * The flow moves forward in this order, and only onBackPressed moves it back to the start.
     */
    enum class Step {
        Survey, Check, Completed
    }

    private val _uiState = MutableStateFlow(UiState())
    /** The screen sets its dates, flag and sheet callbacks into the state through this. */
    val mutableUiState: MutableStateFlow<UiState> get() = _uiState
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * onSurveyTextChanged caps this at 200 characters, and onBackPressed clears it.
     */
    private val _surveyText = SavedStateFlow(savedStateHandle, "KEY_ETC_SURVEY_TEXT_STATE", "")
    val surveyText: StateFlow<String> = _surveyText.asStateFlow

    fun onProceed() {
        if (uiState.value.isLoaded) {
            AnalyticsLogger2.logEvent("bottomsheet_cancelmbs")
            // While a request is still refreshing, a toast is shown and nothing is sent, so a
            // second tap does not start a second request.
            if (isRefreshing()) {
                emitToast(R.string.loc_text_816)
                return
            }
            // In the Survey step a loaded proceed only logs the event, and the request goes out
            // only from Check.
            if (uiState.value.step == Step.Check) {
                networkRequest(true) { apiService.run { if (isRefundable.value) deleteUnsubscribe() else bookUnsubscribe() } }
                    .onEach { unSubscribe(this, it) }
                    .launchIn(viewModelScope)
            }
        } else {
            // This is the first call for the screen and also the call after a back reset, since
            // both leave isLoaded false.
            networkRequest(true) { apiService.getSurveyAnswers() }
                .onEach { y ->
                    when (y) {
                        ResultWrapper.Loading -> setRefreshing(true)
                        is ResultWrapper.Success -> {
                            setRefreshing(false)
                            // With answers [A, B], the options become A, B and the free-text
                            // entry, and none of them is selected.
                            _uiState.value =
                                uiState.value.copy(
                                    isLoaded = true,
                                    step = Step.Survey,
                                    skipSurvey = false,
                                    // the last option lets the user type a free-text reason
                                    options = (
                                        y.data.content.answers + "기타 입력:").map {
                                            Option(false, it)
                                        }
                                )
                        }

                        is ResultWrapper.Failure -> {
                            setRefreshing(false)
                            // The step and isLoaded stay as they were, so a later proceed fetches
                            // the answers again.
                            emitToast(y.response.meta.message)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Returns true when the back press was handled here, and false lets the caller apply its
     * default back behaviour.
     */
    fun onBackPressed(): Boolean {
        if (uiState.value.isLoaded) {
            if (uiState.value.step == Step.Completed) {
                viewModelScope.launch { emitEvent(ViewEvent("MOVE_EVENT_FINISH")) }
                return true
            }
            // Resetting to unloaded drops the options, so the next onProceed reloads them from the
            // server.
            _uiState.value =
                uiState.value.copy(
                    isLoaded = false,
                    step = Step.Survey,
                    skipSurvey = false
                )
            _surveyText.value = ""
            return true
        }
        return false
    }

    fun onSurveyTextChanged(text: String) {
        // A 250-character input keeps its first 200 UTF-16 characters, and shorter text passes
        // through unchanged.
        val s = if (text.length > 200) text.substring(0, 200) else text
        _surveyText.value = s
    }

    companion object {
        @JvmStatic
        fun unSubscribe(model: DomeMbsUnsubscribeStep2ViewModel, y: ResultWrapper<*>) {
            when (y) {
                ResultWrapper.Loading -> model.setRefreshing(true)
                is ResultWrapper.Success -> {
                    // A skipped survey sends no reason, and neither does a reason with no option
                    // selected.
                    if (!model.uiState.value.skipSurvey) {
                        model.uiState.value.options.find { option -> option.isSelected }?.text?.let { text ->
                            // the free-text option submits what the user typed instead of its label
                            val submit = if (text == "기타 입력:") model.surveyText.value else text
                            // An empty free-text entry sends no survey, and the survey request is
                            // not awaited before the step moves to Completed.
                            if (!submit.isNullOrEmpty()) {
                                networkRequest(false) { model.apiService.submitSurvey(UnsubscribeReason(submit)) }
                                    .onEach(EmptyEventCollector())
                                    .launchIn(model.viewModelScope)
                            }
                        }
                    }
                    model._uiState.value =
                        model.uiState.value.copy(
                            isLoaded = true, step = Step.Completed
                        )

                    // A refundable membership is announced as inactive, while a booked
                    // cancellation only asks listeners to refresh.
                    if (model.isRefundable.value) MyMbsEvents.publishInactive()
                    else MyMbsEvents.requestRefresh()

                    model.setRefreshing(false)
                }

                is ResultWrapper.Failure -> {
                    // On failure the step stays at Check, so the user can proceed again to retry.
                    model.setRefreshing(false)
                }
            }
        }

        @JvmStatic
        fun onCancelBottomSheet(model: DomeMbsUnsubscribeStep2ViewModel) {
            AnalyticsLogger2.logEvent("bottomsheet_cancelmbs")
            model.onProceed()
        }

        @JvmStatic
        fun onKeepBottomSheet(model: DomeMbsUnsubscribeStep2ViewModel) {
            AnalyticsLogger2.logEvent("bottomsheet_keepmbs")
            model.viewModelScope.launch(block = EmitFinishEventAction(model))
        }

        @JvmStatic
        fun onOptionSelected(model: DomeMbsUnsubscribeStep2ViewModel, index: Int) {
            // Selecting the option that is already selected clears it, so [selected, -, -] with
            // index 0 ends with none selected, and with index 1 only the second one is selected.
            model._uiState.value =
                model.uiState.value.copy(
                    options = model.uiState.value.options.mapIndexed { key, data ->
                        if (index == key) data.copy(isSelected = !data.isSelected)
                        else data.copy(isSelected = false)
                    }
                )
        }

        @JvmStatic
        fun onSubmit(model: DomeMbsUnsubscribeStep2ViewModel) {
            AnalyticsLogger2.logEvent("mbs_surveysubmit")
            // The survey is kept, so unSubscribe later sends the selected reason.
            model._uiState.value =
                model.uiState.value.copy(
                    isLoaded = true, step = Step.Check, skipSurvey = false
                )
        }

        @JvmStatic
        fun onSurveyCancel(model: DomeMbsUnsubscribeStep2ViewModel) {
            AnalyticsLogger2.logEvent("mbs_surveycancel")
            // skipSurvey true makes unSubscribe leave out the survey submission once the
            // cancellation succeeds.
            model._uiState.value =
                model.uiState.value.copy(
                    isLoaded = true, step = Step.Check, skipSurvey = true
                )
        }
    }
}
