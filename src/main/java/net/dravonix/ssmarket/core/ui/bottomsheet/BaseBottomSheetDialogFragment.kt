/*
 * Provides a base for bottom sheet dialogs that inflate a view binding, give it the view model
 * when it is a data binding, and subscribe the view model's toasts and snackbars. The binding
 * exists only from onCreateView to onDestroyView, and post and postDelay skip their block once it
 * is cleared. onStart caches the sheet behavior. A shared showing flag is set when the view is
 * created and cleared on dismiss.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.network.ActionBottomSheetDialog
import app.network.KeyboardHelper
import app.network.ValueRegistry
import app.network.Logger3
import net.dravonix.ssmarket.core.appbase.util.subscribeToastAndSnackBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

// ViewBinding을 사용하는 BottomSheetDialogFragment를 위한 베이스 클래스입니다.
// 이 클래스에서는 ViewBinding이 초기화 되었는지를 기준으로 scope 로직을 따릅니다.

@SuppressLint("RestrictedApi")
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding, VM : BaseViewModel> : ActionBottomSheetDialog() {
    /**
     * Set in onCreateView and nulled in onDestroyView; post and postDelay check it to see whether
     * the view still exists.
     */
    protected var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    abstract val vm: VM

    protected val TAG: String = javaClass.simpleName
    var behavior: BottomSheetBehavior<ViewGroup>? = null
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here so it applies before the dialog is built.
        setStyle(STYLE_NORMAL, net.dravonix.ssmarket.core.ui.bottomsheet.R.style.BottomSheetDialogTheme)
        Logger3.log(TAG, "onCreate : ${this.hashCode()}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger3.log(TAG, "onCreateView : ${this.hashCode()}")
        _binding = bindingInflater(inflater, container, false)
        // Only data bindings get the lifecycle owner and the vm variable; plain view bindings skip
        // this block.
        if (binding is ViewDataBinding) {
            with (binding as ViewDataBinding) {
                lifecycleOwner = this@BaseBottomSheetDialogFragment
                setVariable(BR.vm, vm)
            }
        }
        subscribeToastAndSnackBar()
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showing = true
        setupBackPressToDismiss()
    }

    override fun onStart() {
        super.onStart()
        // cache bottomsheet behavior if you need to use in Fragment or Activity
        val frameLayout = dialog?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        behavior = BottomSheetBehavior.from(frameLayout)
    }

    override fun onDestroyView() {
        // After this, pending post and postDelay blocks return without running.
        _binding = null
        super.onDestroyView()
        Logger3.log(TAG, "onDestroyView : ${this.hashCode()}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger3.log(TAG, "onDestroy : ${this.hashCode()}")
    }

    override fun onPause() {
        super.onPause()
        Logger3.log(TAG, "onPause : ${this.hashCode()}")
    }

    override fun onResume() {
        super.onResume()
        Logger3.log(TAG, "onResume : ${this.hashCode()}")
    }

    override fun onDismiss(dialog: DialogInterface) {
        (view?.findFocus() as? EditText)?.run {
            clearFocus()
            KeyboardHelper.hideKeyboard(this)
        }
        // showing is in the companion, so every instance of every subclass shares this one flag.
        showing = false
        Logger3.log(TAG, "onDismiss : ${this.hashCode()}")
        super.onDismiss(dialog)
    }

    private fun subscribeToastAndSnackBar() {
        vm.subscribeToastAndSnackBar(this)
    }


    fun post(run: suspend CoroutineScope.() -> Unit): Job =
        vm.viewModelScope.launch(Dispatchers.Main) {
            // The view model's scope outlives the view, so the binding is checked before the block
            // runs.
            if (_binding == null) return@launch
            run()
        }
    fun postDelay(time: Long, run: suspend CoroutineScope.() -> Unit): Job =
        vm.viewModelScope.launch(Dispatchers.Main) {
            delay(time)
            // Checked after the delay, because the view may be destroyed while waiting.
            if (_binding == null) return@launch
            run()
        }

    /**
     * Collection stops when the view is destroyed; call only while the view exists.
     */
    fun <T> Flow<T>.onEachInLifecycleScope(action: suspend (T) -> Unit): Job =
        onEach(action).launchIn(viewLifecycleOwner.lifecycleScope)

    companion object {
        var showing = false
    }

    /**
     * Fragment를 BackStack에 추가하지 않고 commitAllowingStateLoss 로 표시합니다.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // Not added to the back stack; if state is already saved, the commit still goes through
        // but can be lost.
        manager.beginTransaction().add(this@BaseBottomSheetDialogFragment, tag).commitAllowingStateLoss()
    }

    /**
     * 바텀시트 최대 높이 비율에 따라 계산된 높이를 반환합니다.
     *
     * - 기본적으로 화면 높이(ValueRegistry.screenHeight)에 대해 최대 허용 비율(maxHeightFraction) 이하로 높이를 제한합니다.
     * - targetHeight가 maxHeightFraction 비율 이하일 경우, 지정한 targetHeight 값을 그대로 사용합니다.
     * - 초과하는 경우에는 화면 높이에 대해 targetHeightFraction 비율만큼 적용한 값을 반환합니다.
     *
     * @param targetHeight 적용하고자 하는 목표 바텀시트 높이 (px)
     * @param maxHeightFraction 전체 화면 높이 대비 허용되는 최대 비율 (기본값 0.8f)
     * @param targetHeightFraction 전체 화면 높이 대비 초과 시 적용할 비율 (기본값 0.8f)
     * @return 계산된 바텀시트 높이 (px)
     */
    fun getBottomSheetMaximumHeight(
        targetHeight: Int,
        maxHeightFraction: Float = 0.8f,
        targetHeightFraction: Float = 0.8f
    ): Int {
        // Example: with screenHeight 2000 and the defaults, the limit is 1600, so a target of 1800
        // returns 1600 and 1500 returns 1500.
        return if (targetHeight > ValueRegistry.screenHeight * maxHeightFraction) {
            val heightFraction = (ValueRegistry.screenHeight * targetHeightFraction).toInt()
            Logger3.log(TAG, "\ucd5c\ub300 \ub192\uc774 \ube44\uc728 \ucd08\uacfc => \uacb0\uacfc \ub192\uc774 : $heightFraction")
            heightFraction
        } else {
            Logger3.log(TAG, "\ucd5c\ub300 \ub192\uc774 \ube44\uc728 \uae30\uc900 \ud1b5\uacfc => \uacb0\uacfc \ub192\uc774 : $targetHeight")
            targetHeight
        }
    }
}
