/*
 * Shows a Compose UI inside a Material bottom sheet dialog that is backed by a view model the
 * subclass supplies. onCreateView raises the shared showing flag, links the view model's toast and
 * snackbar output to this fragment and returns a ComposeView that renders ComposeContent.
 * onViewCreated installs back-press dismissal, onStart sets the dim and captures the sheet
 * behavior, and onDismiss clears the flag. Work passed to post or postDelay runs on the view
 * model's scope, so it outlives the view, while onEachInLifecycleScope ends with the view.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import app.network.ActionBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import app.network.Logger3
import net.dravonix.ssmarket.core.appbase.util.subscribeToastAndSnackBar

/**
 * Compose를 사용하는 Base BottomSheetDialogFragment
 */
abstract class BaseComposeBottomSheetDialogFragment<VM : BaseViewModel> : ActionBottomSheetDialog() {

    companion object {
        /**
         * One flag is shared by every instance of every subclass: onCreateView sets it and
         * onDismiss clears it.
         */
        var showing = false
        /**
         * Companion::class refers to the companion object, so every subclass logs under the
         * companion's simple name.
         */
        val TAG: String = Companion::class.java.simpleName
    }

    /**
     * 하위 클래스에서 구현해야 하는 Compose UI
     */
    @Composable
    abstract fun ComposeContent()

    abstract val vm: VM

    /**
     * Stays null until onStart finds the sheet container, and remains null if that lookup fails.
     */
    protected var behavior: BottomSheetBehavior<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger3.log(TAG, "onCreate : ${hashCode()}")
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger3.log(TAG, "onCreateView : ${hashCode()}")
        showing = true

        subscribeToastAndSnackBar()

        return ComposeView(requireContext()).apply {
            setSSMContent {
                ComposeContent()
            }
        }
    }

    /**
     * The dialog already exists at this point, which the helper needs, and the helper reads
     * isCancelable now rather than on each back press.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ✅ 공통 백 버튼 핸들러 설정 (Android 버전별 자동 처리)
        setupBackPressToDismiss()
    }

    override fun onStart() {
        super.onStart()

        // BottomSheet dimming 설정
        dialog?.window?.setDimAmount(0.4f)
        // The design_bottom_sheet container is looked up in onStart because the dialog content is
        // attached by then.
        val bottomSheet = dialog?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger3.log(TAG, "onDestroyView : ${hashCode()}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger3.log(TAG, "onDestroy : ${hashCode()}")
    }

    override fun onPause() {
        super.onPause()
        Logger3.log(TAG, "onPause : ${hashCode()}")
    }

    override fun onResume() {
        super.onResume()
        Logger3.log(TAG, "onResume : ${hashCode()}")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared before the superclass handles the dismissal.
        showing = false
        Logger3.log(TAG, "onDismiss : ${hashCode()}")
        super.onDismiss(dialog)
    }

    /**
     * vm의 viewModelScope에서 run을 실행
     */
    fun post(run: suspend CoroutineScope.() -> Unit): Job =
        vm.viewModelScope.launch(Dispatchers.Main) { run() }

    /**
     * Waits time milliseconds first, so 300 runs the block 300 ms after launch; it is cancelled
     * with the view model scope, not with the dialog.
     */
    fun postDelay(time: Long, run: suspend CoroutineScope.() -> Unit): Job =
        vm.viewModelScope.launch(Dispatchers.Main) {
            delay(time)
            run()
        }

    /**
     * Toast / SnackBar 구독
     */
    private fun subscribeToastAndSnackBar() {
        vm.subscribeToastAndSnackBar(this)
    }

    /**
     * Flow를 Fragment의 viewLifecycleOwner.lifecycleScope에서 구독
     * Fragment View의 수명과 동일하게 관리
     */
    fun <T> Flow<T>.onEachInLifecycleScope(
        action: suspend (T) -> Unit,
    ): Job = viewLifecycleOwner.lifecycleScope.launch {
        // viewLifecycleOwner is only available while a view exists, and collection stops at
        // onDestroyView.
        this@onEachInLifecycleScope.onEach(action).collect()
    }

    /**
     * A commit allowed after state is saved can be lost if the activity is later restored.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }
}
