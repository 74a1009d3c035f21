/*
 * Hosts the second unsubscribe step as a Compose screen: payment content underneath, with a bottom
 * sheet on top for the Survey, Check or Completed step. start() packs the state, both dates and
 * the refundable flag into intent extras. onCreate formats the view model's dates and puts every
 * callback into its ui state. The composable then shows the sheet for the current step. Back
 * presses and sheet dismissals both go through viewModel.onBackPressed, and any event from
 * eventFlow finishes the activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import app.network.AnalyticsLogger
import app.network.MemberUnsubscribeUiState as DomeMbsUnsubscribeUiState
import javax.inject.Inject
import app.network.OverlayFeature
import app.network.ToastUtil
import app.network.SessionChecker
import app.network.UnsubscribeCheckBottomSheet
import app.network.UnsubscribeCompletedBottomSheet
import app.network.UnsubscribeStep2Base
import app.network.UnsubscribePaymentContent as UnsubscribeStep2Screen
import app.network.ViewEvent
import app.network.UnsubscribeSurveysBottomSheetCompose as UnsubscribeSurveysBottomSheet
import common.formatDate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

@AndroidEntryPoint
class DomeMbsUnsubscribeStep2Activity : UnsubscribeStep2Base<DomeMbsUnsubscribeStep2ViewModel>() {

    /**
     * Typed Nothing?, so null is the only value this property can ever hold.
     */
    override val screenCode: Nothing? = null

    /**
     * Hilt fills this field; provideSessionChecker returns it to the base class as an
     * OverlayFeature.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so one instance
     * survives configuration changes.
     */
    private val viewModel: DomeMbsUnsubscribeStep2ViewModel by viewModels()
    /**
     * Hands the base class the same instance as viewModel, so both share one state.
     */
    override val vm: DomeMbsUnsubscribeStep2ViewModel get() = viewModel

    /**
     * A getter that returns the same fixed literal on every read.
     */
    override val screenName: String
        get() = "도매_멤버십_해지"

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    companion object {
        /**
         * The extra keys written here are plain string literals, so whatever reads them must use
         * the same spelling. The entering animation runs right after startActivity is called.
         */
        fun start(
            activity: Activity,
            uiState: DomeMbsUnsubscribeUiState,
            endDate: Long,
            expirationDate: Long,
            isRefundable: Boolean
        ) {
            val intent = Intent(activity, DomeMbsUnsubscribeStep2Activity::class.java).apply {
                putExtra("INTENT_KEY_DOME_MBS_UNSUBSCRIBE_UISTATE", uiState)
                putExtra("INTENT_KEY_END_DATE", endDate)
                putExtra("INTENT_KEY_EXPIRATION_DATE", expirationDate)
                putExtra("INTENT_KEY_IS_REFUNDABLE", isRefundable)
            }
            activity.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true result means the view model handled the back press itself and the screen stays
        // open. A false result closes the activity.
        setOnBackPressedCallBack {
            if (!viewModel.onBackPressed()) finish()
        }
        // Overwrites the state the view model built, so the dates, the refundable flag and every
        // callback are set here and nowhere else. The screen first opens on the Survey step with
        // loading off, and a recreation keeps the current step. Both dates are shown as
        // "yyyy-MM-dd" in Asia/Seoul time with US digits, so the text does not depend on the device
        // zone or locale.
        viewModel.mutableUiState.value = viewModel.uiState.value.copy(
            endDate = formatDate(viewModel.endDate.value, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")),
            expirationDate = formatDate(viewModel.expirationDate.value, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")),
            step = if (savedInstanceState == null) DomeMbsUnsubscribeStep2ViewModel.Step.Survey else viewModel.uiState.value.step,
            isRefundable = viewModel.isRefundable.value,
            onCancel = { DomeMbsUnsubscribeStep2ViewModel.onCancelBottomSheet(viewModel) },
            onKeep = { DomeMbsUnsubscribeStep2ViewModel.onKeepBottomSheet(viewModel) },
            onSubmit = { DomeMbsUnsubscribeStep2ViewModel.onSubmit(viewModel) },
            onOptionSelected = { DomeMbsUnsubscribeStep2ViewModel.onOptionSelected(viewModel, it) },
            onSurveyCancel = { DomeMbsUnsubscribeStep2ViewModel.onSurveyCancel(viewModel) },
            onConfirm = { viewModel.onBackPressed() },
            onDismiss = { viewModel.onBackPressed() }
        )
        // Finishes on every emitted event, whatever its content, including the one sent when the
        // user keeps the service.
        viewModel.eventFlow.onEachInLifecycleScope {
            finish()
        }
    }

    @Composable
    override fun ComposeContent() {
        // The initial value "" is shown until surveyText emits, so the survey sheet never receives
        // null.
        val selectedOption by viewModel.surveyText.collectAsState("")
        val uiState by viewModel.uiState.collectAsState()
        val onTextInput = viewModel::onSurveyTextChanged
        // Wrapping the call lets a sheet dismissal follow the same path as a hardware back press.
        val transactEnabled = { viewModel.onBackPressed() }
        val focusManager = LocalFocusManager.current
        var isTextInputFocused by remember { mutableStateOf(false) }

        // Starts on the Survey sheet, matching the step onCreate sets on a fresh start.
        val sheetState = rememberMultiBottomSheetState(
            sheetType = DomeMbsUnsubscribeStep2ViewModel.Step.Survey,
            onValueChange = { newValue ->
                when (newValue) {
                    BottomSheetValue.Expanded -> Unit
                    BottomSheetValue.Hidden -> {
                        // Focus is cleared first so the keyboard closes with the sheet. The
                        // dismissal counts as a back press only while isTextInputFocused is false.
                        focusManager.clearFocus()
                        if (!isTextInputFocused) {
                            transactEnabled()
                        }
                    }
                }
            }
        )

        // Shows the bottom sheet that belongs to the current step
        LaunchedEffect(uiState) {
            // Keyed on uiState, so each new copy of the state restarts the effect and cancels any
            // show or hide still running. While isTextInputFocused is true, state changes leave
            // the sheet as it is.
            if (!isTextInputFocused) {
                // The sheets show once the survey has loaded; before that (and after a back press)
                // the screen shows without one.
                if (uiState.isLoaded) sheetState.show(uiState.step) else sheetState.hide()
            }
        }

        // The Survey sheet cannot be dragged away. The Check and Completed sheets can, and closing
        // them reaches the Hidden branch above.
        MultiBottomSheetLayout(
            state = sheetState,
            draggable = uiState.step != DomeMbsUnsubscribeStep2ViewModel.Step.Survey,
            sheetContent = {
                when (it) {
                    DomeMbsUnsubscribeStep2ViewModel.Step.Survey -> UnsubscribeSurveysBottomSheet(
                        uiState, selectedOption, onTextInput
                    )
                    // isImmediate takes the refundable flag, so a refundable membership is shown
                    // as ending immediately, with endDate given as well.
                    DomeMbsUnsubscribeStep2ViewModel.Step.Check -> UnsubscribeCheckBottomSheet(
                        isImmediate = uiState.isRefundable,
                        endDate = uiState.endDate,
                        onKeepClick = uiState.onKeep,
                        onUnsubscribeClick = uiState.onCancel,
                        onDismiss = uiState.onDismiss
                    )
                    DomeMbsUnsubscribeStep2ViewModel.Step.Completed -> UnsubscribeCompletedBottomSheet(uiState)
                }
            },
        ) {
            TopWithContent(
                topBar = {},
                mainContent = {
                    UnsubscribeStep2Screen(
                        uiState = viewModel.uiStateOrigin,
                        onKeepService = {
                            AnalyticsLogger.logClick("mbs_keep")
                            viewModel.viewModelScope.launch {
                                // The event is emitted in viewModelScope. The collector set up in
                                // onCreate then finishes the activity.
                                viewModel.emitEvent(ViewEvent("MOVE_EVENT_FINISH"))
                            }
                        },
                        onCancelIntent = {
                            AnalyticsLogger.logClick("mbs_cancel")
                            viewModel.onProceed()
                        },
                        onShowMoreClick = ::onShowMoreClick
                    )
                }
            )
        }
    }

    /**
     * Passed to the main content as a method reference, so each tap shows one toast.
     */
    fun onShowMoreClick() {
        // Shows when the benefits end, as the first step does.
        ToastUtil.show(viewModel.uiStateOrigin.paymentMethodPrice)
    }

    /**
     * These overrides only call super, so the lifecycle and base context follow the base class
     * unchanged.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

}
