/*
 * Hosts the receipt editor for adding or editing a credit receipt, with
 * SomeCreditEditorViewModel's creditEditorState driving both the Compose screen and the activity's
 * own decisions. Image selection goes through an activity-result launcher: the camera action opens
 * a picker capped at the slots left out of five, and the picked URIs become strings that
 * UploadImagesTask receives in the view model scope. Back presses compare the current state with
 * the view model's initial state and either raise the discard dialog, held in dialogVisible, or
 * leave. Completing clears every CreditField, then launches Submit or ReceiptEditTask with a fresh
 * snapshot, chosen by mode.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.ReceiptEditTask
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.Submit
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.UploadImagesTask

class EditReceiptActivity : BaseViewModelActivity<BaseViewModel>() {
    companion object {
        /**
         * Called from the screen's camera action. The limit is five images: with 3 already
         * attached, the picker is launched for 5 - 3 = 2 more; at 5 or more a snackbar is shown
         * and nothing is launched.
         */
        fun openReceiptImageSelectScreen(activity: EditReceiptActivity) {
            val state = activity.viewModel.creditEditorState.value
            if (state.images.size >= 5) {
                activity.viewModel.emitSnackBar("장끼는 최대 5장까지 업로드 가능합니다.")
                return
            }

            ImagePickerLauncher.launch(activity, activity.imagePicker, 5 - state.images.size)
        }

        @Suppress("DEPRECATION")
        private fun onImagesPicked(activity: EditReceiptActivity, result: ActivityResult) {
            // Only an OK result is used; a cancelled picker leaves the state untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                // The typed getParcelableArrayExtra overload exists from API 33; older releases
                // use the untyped, deprecated one, which is why the deprecation warning is
                // suppressed.
                val uris =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableArrayExtra("SomeCreditEditorGalleryIHelper.KEY_RESULT", Uri::class.java)
                    } else {
                        result.data?.getParcelableArrayExtra("SomeCreditEditorGalleryIHelper.KEY_RESULT")
                    }

                // A missing intent, a missing extra or an empty selection ends here with no
                // upload.
                if (uris.isNullOrEmpty()) return

                val stringUris = uris.map { it.toString() }

                activity.viewModel.also {
                    // The count is checked again against the current state rather than the one at
                    // launch time, since the images may have changed while the picker was open.
                    val modifiedImages = it.creditEditorState.value.images

                    if (modifiedImages.size >= 5) {
                        it.emitSnackBar("장끼는 최대 5장까지 업로드 가능합니다.")
                        return
                    }

                    // The upload runs in the view model's scope rather than the activity's, and it
                    // gets the existing list and the new URI strings together.
                    it.viewModelScope.launch { UploadImagesTask(modifiedImages, stringUris, it, activity).run() }
                }

            }
        }

        /**
         * With unsaved changes, back only raises the discard dialog. Without them, add mode goes
         * to the credit management screen with a refresh flag, while edit mode just finishes.
         * onDialogConfirm repeats this exit choice.
         */
        private fun handleBackPress(activity: EditReceiptActivity) {
            if (hasChanges(activity.viewModel)) {
                activity.dialogVisible.value = true
                return
            }

            if (activity.viewModel.creditEditorState.value.mode == CreditEditorState.EditMode.ADD) {
                CreditManageNavigator.openWithRefresh(activity, true)
            } else {
                activity.finish()
            }
        }

        private fun hasChanges(
            viewModel: SomeCreditEditorViewModel,
        ): Boolean {
            val initial = viewModel.initialState
            val current = viewModel.creditEditorState.value

            // Any single differing field counts as an unsaved change; images are compared as whole
            // lists, so a reorder also counts. The date picker's visibility is not an edit.
            return current.copy(isDatePickerVisible = false) != initial.copy(isDatePickerVisible = false)
        }
    }

    private var screenIdValue: Int = 0
    private var screenCodeValue: String? = null

    /**
     * The companion functions reach this through the activity they are given, and vm exposes the
     * same instance to the base class.
     */
    internal val viewModel: SomeCreditEditorViewModel by viewModels()

    /** Whether the discard-changes dialog shows (back with unsaved changes). */
    internal val dialogVisible = mutableStateOf(false)

    override val vm: BaseViewModel get() {
        return viewModel
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started; every result is passed to onImagesPicked.
     */
    private val imagePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onImagesPicked(this, it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back handling is routed through handleBackPress so unsaved edits are caught before
        // leaving.
        setOnBackPressedCallBack {
            handleBackPress(this)
        }

        lifecycleScope.launch(block = LifecycleCollectJob(this))
    }

    override val screenName: String get() {
        // EDIT mode gets one screen name; ADD and any other mode get the registration name.
        return if (viewModel.creditEditorState.value.mode == CreditEditorState.EditMode.EDIT) "소매_신상톡_매입상세수정" else "소매_신상톡_매입상세등록"
    }

    override val screenCode: String? get() {
        return screenCodeValue
    }

    override val screenId: Int?
        get() = screenIdValue

    //todo 라이프사이클로 변환
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    //todo 라이프사이클로 변환
    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    @Composable
    override fun ComposeContent() {
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val state = viewModel.creditEditorState.collectAsStateWithLifecycle()
        val activity = this

        // Callbacks are remembered against their owner so that recomposition hands the screen the
        // same lambda instances.
        val onCameraClick = remember(activity) {
            { openReceiptImageSelectScreen(activity) }
        }
        // The screen's image row hands back the index to remove, and its date part the chosen day.
        val onInstallmentChange = remember(viewModel) { viewModel::removeItem }
        val onAmountChange = remember(viewModel) { viewModel::updateCreditDate }
        val onMemoChange = remember(viewModel) { viewModel::updateText }
        val onFieldChange = remember(viewModel) { viewModel::updateField }
        val actionRef = remember(viewModel) { CreditEditorActionRef(viewModel) }
        val flagRef = remember(viewModel) { CreditEditorFlagRef(viewModel) }

        // Keyed on the State holder, not its value, so the lambda stays the same across state
        // updates and reads the mode only when tapped.
        val onComplete: () -> Unit = remember(state, activity) {
            {
                when (state.value.mode) {
                    CreditEditorState.EditMode.ADD -> {
                        AnalyticsLogger.logEvent("enrollReceipt")
                        // While a refresh is running, the submit is refused with a snackbar rather
                        // than queued.
                        if (viewModel.isRefreshing()) {
                            viewModel.emitSnackBar(ResourceIds2.StringIds.loc_text_816)
                        } else {
                            // Every field is normalised first; the state is read again afterwards so
                            // the submit sees the results.
                            CreditField.entries.forEach(viewModel::clearField)
                            // This snapshot is taken after normalising and passed to the task, so
                            // later edits do not change what is submitted.
                            val state = viewModel.creditEditorState.value
                            viewModel.viewModelScope.launch(block = Submit(viewModel, state))
                        }
                    }

                    CreditEditorState.EditMode.EDIT -> {
                        AnalyticsLogger.logEvent("editReceiptComplete")
                        if (viewModel.isRefreshing()) {
                            viewModel.emitSnackBar(ResourceIds2.StringIds.loc_text_816)
                        } else {
                            CreditField.entries.forEach(viewModel::clearField)
                            // Same order as the add path: normalise every field, then take a fresh
                            // snapshot for the edit task.
                            val state = viewModel.creditEditorState.value
                            viewModel.viewModelScope.launch {
                                ReceiptEditTask(viewModel, state).run()
                            }
                        }
                    }
                }
            }
        }

        // Dismissing only hides the dialog; the edits stay in the view model.
        val onDialogDismiss = remember(activity) {
            {
                dialogVisible.value = false
            }
        }
        // Confirming discards the edits: the dialog is hidden and the activity leaves the same way
        // as a back press with no changes.
        val onDialogConfirm = remember(activity) {
            {
                dialogVisible.value = false
                if (activity.viewModel.creditEditorState.value.mode == CreditEditorState.EditMode.ADD) {
                    CreditManageNavigator.openWithRefresh(activity, true)
                } else {
                    activity.finish()
                }
            }
        }

        // The dialog flag lives in the activity, so it is merged into a copy of the state here;
        // reading dialogVisible.value during composition makes the screen recompose when a back
        // press sets it.
        CreditEditorScreen(
            state.value.copy(showLeaveAlert = dialogVisible.value),
            isRefreshing,
            onCameraClick,
            onInstallmentChange,
            onAmountChange,
            onMemoChange,
            onFieldChange,
            actionRef,
            flagRef,
            onComplete,
            onDialogDismiss,
            onDialogConfirm,
        )
    }

}
