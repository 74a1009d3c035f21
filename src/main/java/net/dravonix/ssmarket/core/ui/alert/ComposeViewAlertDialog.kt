/*
 * Shows a Compose UI inside a platform Dialog, so a subclass only has to supply the body through
 * AlertDialogContent. The init block builds a FrameLayout that carries the lifecycle and
 * saved-state owners. It places a ComposeView inside that layout and sets the layout as the
 * content of a transparent dialog window. Back presses are handled through the back-invoked
 * dispatcher on newer SDKs or through a key listener otherwise, and both paths check the
 * cancelable flag that setCancelable keeps in step with the Dialog. Every dismissal is reported to
 * the optional Listener.
 */
package net.dravonix.ssmarket.core.ui.alert

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import net.dravonix.designsystem.theme.AppTheme

abstract class ComposeViewAlertDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    protected open val listener: Listener? = null
) {
    private val androidDialog: Dialog
    private var cancelable: Boolean = true

    init {
        val parent = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The owners are set on the parent so the ComposeView, once attached, finds them by
        // walking up the view tree, because the dialog window does not sit under the activity's
        // views.
        parent.setViewTreeLifecycleOwner(lifecycleOwner)
        parent.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)

        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Composition is disposed when the dialog's window removes the view, so state held
            // inside AlertDialogContent does not survive a dismiss followed by show.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                AppTheme {
                    DialogContentWrapper()
                }
            }
        }

        parent.addView(composeView)

        androidDialog = Dialog(context)
        // A transparent background leaves only the composed content visible, without the default
        // window frame.
        androidDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        androidDialog.setContentView(parent)
        // This goes through setCancelable rather than the Dialog directly, so the cancelable field
        // and the Dialog agree from the start.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        androidDialog.setOnDismissListener { listener?.onDismiss(this) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            androidDialog.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                // The gesture is still consumed when cancelling is off; it just does nothing.
                if (cancelable) {
                    androidDialog.dismiss()
                }
            }
        } else {
            androidDialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (cancelable) {
                        androidDialog.dismiss()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    // Activity에서 생성될 때 사용
    constructor(
        activity: ComponentActivity,
        listener: Listener? = null
    ) : this(activity, activity, activity, listener)

    /**
     * viewLifecycleOwner ties the composition to the fragment's view, so this must run after the
     * view exists and before it is destroyed.
     */
    constructor(
        fragment: Fragment,
        listener: Listener? = null
    ) : this(fragment.requireContext(), fragment.viewLifecycleOwner, fragment, listener)

    val isShowing: Boolean
        get() = androidDialog.isShowing

    @Composable
    private fun DialogContentWrapper() {
        // 기기의 전체 화면 높이 (dp 단위)
        val screenHeight = with(LocalDensity.current) {
            // For example, a container height of 2400 px at density 3 gives 800 dp, so maxHeight
            // becomes 720 dp.
            LocalWindowInfo.current.containerSize.height.toDp()
        }
        // 화면 높이의 90%를 계산
        val maxHeight = screenHeight * 0.9f
        Box(
            modifier = Modifier
                .widthIn(max = 320.dp)
                .heightIn(max = maxHeight),
            contentAlignment = Alignment.Center
        ) {
            AlertDialogContent()
        }
    }

    @Composable
    protected abstract fun AlertDialogContent()

    fun show() = androidDialog.show()
    fun dismiss() = androidDialog.dismiss()
    fun setCancelable(cancelable: Boolean) {
        // The field is what the back handlers read, since they bypass the Dialog's own cancel
        // handling.
        this.cancelable = cancelable
        androidDialog.setCancelable(cancelable)
    }
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        androidDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    interface Listener {

        /**
         * The empty default lets implementers ignore dismissal. It receives this wrapper, not the
         * platform Dialog.
         */
        fun onDismiss(alert: ComposeViewAlertDialog) {}
    }
}
