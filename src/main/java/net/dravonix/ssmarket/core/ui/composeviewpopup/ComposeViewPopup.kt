/*
 * Shows Compose content supplied by a subclass inside an Android Dialog, with show, dismiss and
 * cancel calls passed through to that dialog. The dialog's root FrameLayout carries the given
 * lifecycle and saved-state owners for its nested ComposeView. That view renders
 * DialogContentWrapper, which caps DialogContent at optional fractions of the window size. The
 * setters write those fractions into two observed holders that the wrapper collects, so a change
 * made while the popup is showing resizes it, and any dismissal reaches the listener.
 */
package net.dravonix.ssmarket.core.ui.composeviewpopup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner
import x.aDc
import x.aDo

/**
 * Compose 팝업
 */
abstract class ComposeViewPopup(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    protected open val listener: Listener? = null,
) {
    /**
     * Implementers override only what they need, since onDismiss does nothing by default.
     */
    interface Listener {
        /** 팝업이 닫힌 후 호출됨 */
        fun onDismiss(popup: ComposeViewPopup) {
        }
    }

    @Composable
    abstract fun DialogContent()

    constructor(activity: ComponentActivity, listener: Listener? = null) : this(
        context = activity,
        lifecycleOwner = activity,
        savedStateRegistryOwner = activity,
        listener = listener
    )

    /**
     * Must run while the fragment is attached and its view exists, because requireContext and
     * viewLifecycleOwner throw otherwise, and the composition then follows the view's lifecycle
     * rather than the fragment's.
     */
    constructor(fragment: Fragment, listener: Listener? = null) : this(
        context = fragment.requireContext(),
        lifecycleOwner = fragment.viewLifecycleOwner,
        savedStateRegistryOwner = fragment,
        listener = listener
    )

    val isShowing: Boolean
        get() = androidDialog.isShowing

    fun show() {
        androidDialog.show()
    }

    fun dismiss() {
        androidDialog.dismiss()
    }

    fun setCancelable(cancelable: Boolean) {
        androidDialog.setCancelable(cancelable)
    }

    fun setCanceledOnTouchOutside(cancelable: Boolean) {
        androidDialog.setCanceledOnTouchOutside(cancelable)
    }

    /** 팝업 최대 너비 지정. 화면 너비를 기준으로 팝업의 최대 너비를 결정함 */
    fun setPopupMaxWidth(fraction: Float?) {
        // Null removes the limit, otherwise the value must lie in (0, 1], so 0 and 1.5 fail while
        // 1 allows the full window width.
        require(fraction == null || (fraction > 0 && fraction <= 1)) {
            "fraction은 0에서 1 사이의 값 또는 null이여야 합니다: fraction=$fraction"
        }
        val flow = popupMaxWidthFraction
        // 값이 반영될 때까지 compare-and-set 반복
        while (true) {
            val previous = flow.asBinder()
            if (flow.RemoteActionCompatParcelizer(previous, fraction)) break
        }
    }

    /** 팝업 최대 높이 지정. 화면 높이를 기준으로 팝업의 최대 높이를 결정함 */
    fun setPopupMaxHeight(fraction: Float?) {
        // Uses the same range rule as the width, so 0.5 caps the height at half the window.
        require(fraction == null || (fraction > 0 && fraction <= 1)) {
            "fraction은 0에서 1 사이의 값 또는 null이여야 합니다: fraction=$fraction"
        }
        val flow = popupMaxHeightFraction
        // 값이 반영될 때까지 compare-and-set 반복
        while (true) {
            val previous = flow.asBinder()
            if (flow.RemoteActionCompatParcelizer(previous, fraction)) break
        }
    }

    /**
     * Both start at null, so a new popup has no size limit until a setter is called.
     */
    private val popupMaxWidthFraction: aDc<Float?> = aDo.asInterface(null)
    private val popupMaxHeightFraction: aDc<Float?> = aDo.asInterface(null)

    /**
     * Created during construction, so every wrapper method acts on this one Dialog, and the
     * content composes only once the dialog's window attaches on show().
     */
    private val androidDialog = Dialog(context).apply {
        // A transparent window background leaves only what DialogContent draws visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The ComposeView looks up these owners through the view tree, and the dialog's
                // window sits outside the host's tree, so they are set on this root.
                ViewTreeLifecycleOwner.set(this, lifecycleOwner)
                ViewTreeSavedStateRegistryOwner.set(this, savedStateRegistryOwner)

                addView(
                    ComposeView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        // Dismissing detaches the window and disposes the composition, so state
                        // remembered inside DialogContent starts over on the next show().
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

                        setContent {
                            DialogContentWrapper()
                        }
                    }
                )
            }
        )

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnDismissListener {
            // Runs for dismiss() and for cancellation alike, and passes this popup rather than the
            // Dialog.
            listener?.onDismiss(this@ComposeViewPopup)
        }
    }

    @Composable
    private fun DialogContentWrapper() {
        val density = LocalDensity.current
        val windowInfo = LocalWindowInfo.current
        // The window size arrives in pixels, and converting it to Dp lets a fraction multiply
        // straight into a Dp bound.
        val screenWidth = with(density) { windowInfo.containerSize.width.toDp() }
        val screenHeight = with(density) { windowInfo.containerSize.height.toDp() }
        val popupMaxWidthFraction by popupMaxWidthFraction.collectAsState()
        val popupMaxHeightFraction by popupMaxHeightFraction.collectAsState()

        // Keyed on both inputs, so a new window size or a new fraction rebuilds it; for example,
        // 0.8 of a 400dp width gives a 320dp cap, and null gives no cap.
        val popupMaxWidth = remember(screenWidth, popupMaxWidthFraction) {
            derivedStateOf { popupMaxWidthFraction?.let { screenWidth * it } }
        }
        val popupMaxHeight = remember(screenHeight, popupMaxHeightFraction) {
            derivedStateOf { popupMaxHeightFraction?.let { screenHeight * it } }
        }

        Box(
            modifier = Modifier
                .widthInOrNothing(popupMaxWidth.value)
                .heightInOrNothing(popupMaxHeight.value)
        ) {
            DialogContent()
        }
    }

    /**
     * A null bound leaves the modifier chain unchanged, so the content keeps its own size.
     */
    private fun Modifier.widthInOrNothing(max: Dp?) = max?.let { widthIn(max = it) } ?: this
    private fun Modifier.heightInOrNothing(max: Dp?) = max?.let { heightIn(max = it) } ?: this
}
