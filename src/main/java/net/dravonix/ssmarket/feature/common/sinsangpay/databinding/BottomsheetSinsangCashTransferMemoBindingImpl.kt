/*
 * Binds a memo bottom sheet to a SinsangCashTransferMemoViewModel. executeBindings pushes the view
 * model's memo text and text length into an edit text and a remaining-characters label, while a
 * text watcher writes each edit back into memoText and textLength. Dirty bits track what must be
 * refreshed: 0x1 when the observed textLength changes, 0x2 when a view model is set, and 0x4 for a
 * full invalidate. Close and confirm clicks go through listener stubs into onClick, which forwards
 * a cancel or confirm action to the view model.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferMemoViewModel
import x.AppResources
import x.TJ

class BottomsheetSinsangCashTransferMemoBindingImpl private constructor(
    dataBindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>,
) : BottomsheetSinsangCashTransferMemoBinding(
    dataBindingComponent,
    root,
    bindings.get(2) as net.dravonix.ssmarket.core.ui.ssmedittext.SsmEditText,
    bindings.get(1) as net.dravonix.ssmarket.core.appbase.view.common.RippleImageView,
    bindings.get(4) as net.dravonix.ssmarket.core.appbase.view.common.RippleTextView,
    bindings.get(3) as android.widget.TextView,
    bindings.get(5) as android.widget.TextView
),
x.BindingListener.Listener {
    /**
     * Runs on every change to the edit text's content and copies it into the view model, the
     * reverse direction of the binding done in executeBindings.
     */
    private val memoWatcher: androidx.databinding.InverseBindingListener =
        object : androidx.databinding.InverseBindingListener {
            override fun onChange() {
                // Inverse of viewModel.memoText.value
                val memoText =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(memoEditText)
                // viewModel != null
                val viewModelNN = viewModel
                // Without a view model, the typed text is not stored anywhere and the label is not
                // updated.
                if (viewModelNN != null) {
                    viewModelNN.memoText.value = (memoText)
                    // The length is stored as text, so typing "abc" sets textLength to "3".
                    // Because textLength is observed under local id 0, this marks bit 0x1, and the
                    // next pass updates tvRemainChar.
                    viewModelNN.textLength.value = memoText.length.toString()
                }
            }
        }
    /**
     * This holds the bits 0x1, 0x2 and 0x4 described above, and it is only touched inside
     * synchronized(this).
     */
    private var dirtyFlags: Long = 0

    private val rootLayout: android.widget.RelativeLayout

    /**
     * Source id 1 leads to the cancel branch of onClick; id 2 below leads to the confirm branch.
     */
    private val cancelClickListener: android.view.View.OnClickListener =
        x.BindingListener(this, 1)
    private val confirmClickListener: android.view.View.OnClickListener =
        x.BindingListener(this, 2)

    constructor(
        dataBindingComponent: DataBindingComponent?, root: View?,
    ) : this(
        dataBindingComponent,
        root,
        mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        dirtyFlags = -0x1
        memoEditText.setTag(null)
        // Slot 0 is the root layout; it is read here because the superclass constructor takes only
        // the other views.
        rootLayout = bindings.get(0) as android.widget.RelativeLayout
        rootLayout.setTag(null)
        ivClose.setTag(null)
        rtvConfirm.setTag(null)
        tvRemainChar.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than OR-ing, so only the full-refresh bit 0x4 remains. Since 0x4
            // lies in both the 0x6 and 0x7 masks, the next pass runs every branch.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 17 is the only one accepted; any other id returns false.
        if (17 == variableId) {
            this.viewModel = variable as SinsangCashTransferMemoViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(17)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            // Local field 0 is the textLength LiveData registered in executeBindings.
            0 -> return onChangeTextLength(fieldId)
        }
        return false
    }

    private fun onChangeTextLength(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Only textLength's bit is set, so the next pass refreshes just the
                    // remaining-characters label.
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var viewModelTextLengtIntGetValue: String? = null
        var memoText: String? = null
        var memoTextLength = 0
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // field references
        val viewModelTextLengtInt: TJ<String>?
        val viewModel = this.viewModel
        if ((dirtyFlags and 0x7) != 0L) {
            // viewModel.textLength
            viewModelTextLengtInt = viewModel?.textLength
            // This re-registers on each pass that covers these bits, so a newly set view model's
            // textLength, or null, replaces the previous observation at local id 0.
            updateLiveDataRegistration(0, viewModelTextLengtInt)
            // viewModel.textLength.value
            viewModelTextLengtIntGetValue = viewModelTextLengtInt?.value
        }

        // memoText has no observer registration, so its value reaches the edit text only when the
        // view model is set or everything is invalidated, not on each keystroke.
        if ((dirtyFlags and 0x6) != 0L) {
            // viewModel.memoText
            val viewModelMemoText = if (viewModel != null) viewModel.memoText else null
            // viewModel.memoText.value
            val viewModelMemoTextGetValue = viewModelMemoText?.getValueNN()
            memoText = viewModelMemoTextGetValue
            memoTextLength = if (viewModelMemoTextGetValue != null) viewModelMemoTextGetValue.length else 0
        }
        if ((dirtyFlags and 0x6) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(memoEditText, memoText)
            // This moves the cursor to the end of the text, for example position 5 for "hello", or
            // 0 when the text is null.
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindCursorPosition(memoEditText, memoTextLength)
        }
        if ((dirtyFlags and 0x4) != 0L) {
            // The watcher and click listeners are installed only on the full-refresh pass, so they
            // are attached once rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                this.memoEditText,
                null,
                null,
                null,
                memoWatcher
            )
            this.ivClose.setOnClickListener(cancelClickListener)
            this.rtvConfirm.setOnClickListener(confirmClickListener)
        }
        if ((dirtyFlags and 0x7) != 0L) {
            // tvRemainChar shows the textLength value, such as "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainChar, viewModelTextLengtIntGetValue)
        }
    }
    // Listener Stub Implementations
    // callbacks impl
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // Id 2 comes from the confirm view's listener; the click is dropped if no view model
            // is bound.
            2 -> {
                @Suppress("NAME_SHADOWING")
                val viewModel = viewModel
                // viewModel != null
                if (viewModel != null) {
                    var viewModelOnActionConfirmActionNet: net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferMemoViewModel.MemoAction = SinsangCashTransferMemoViewModel.MemoAction.ConfirmAction
                    viewModel.onAction(viewModelOnActionConfirmActionNet)
                }
                return
            }
            // Id 1 comes from the close icon's listener and sends the cancel action.
            1 -> {
                @Suppress("NAME_SHADOWING")
                val viewModel = viewModel
                // viewModel != null
                if (viewModel != null) {
                    var viewModelOnActionCancelActionNet0: net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferMemoViewModel.MemoAction = SinsangCashTransferMemoViewModel.MemoAction.CancelAction
                    viewModel.onAction(viewModelOnActionCancelActionNet0)
                }
                return
            }
        }
    }


    companion object {
        private val sViewsWithIds: android.util.SparseIntArray? =
            android.util.SparseIntArray().apply {
                // The title view has no binding expression, so it is located by its id into slot 5
                // instead of by a tag.
                put(AppResources.id.tvTitle, 5)
            }
    }
}
