/*
 * Fills the top summary of the order detail screen from the view model's orderDetail LiveData:
 * order time, status label, status and goods count. The binding observes that LiveData through
 * updateLiveDataRegistration. A new value reaches onFieldChange, sets dirty bit 0x1 and triggers
 * executeBindings again. Clicking the status text copies the current order item into the view
 * model's primaryItem unless a refresh is running.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.network.AppUtils
import app.network.DomeOrderDetailResourceIds
import app.network.IntClickListener
import app.network.OrderDetailState
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

open class ViewholderDomeOrderDetailTopOfTopBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ViewholderDomeOrderDetailTopOfTopBinding(
        bindingComponent,
        root,
        bindings[9] as ConstraintLayout,
        bindings[7] as ConstraintLayout,
        bindings[5] as FrameLayout,
        bindings[10] as ImageView,
        bindings[8] as LinearLayout,
        bindings[6] as TextView,
        bindings[11] as TextView,
        bindings[2] as TextView,
        bindings[3] as TextView,
        bindings[1] as TextView,
        bindings[4] as TextView
    ), IntClickListener.IntClickCallback {

    /**
     * mapBindings fills twelve slots, with indexes 5 to 11 coming from the view ids in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            12,
            null as ViewDataBinding.IncludedLayouts?,
            sViewsWithIds
        )
    )

    /**
     * 0x1 marks a new orderDetail value, 0x2 a new view model and 0x4 a full invalidation.
     * Starting at -1 keeps everything dirty until init calls invalidateAll.
     */
    private var mDirtyFlags = -1L


    private val mContentLayout: ConstraintLayout
    private val mCallback1: View.OnClickListener

    /**
     * Clears the tags of the content layout and the four step texts, then creates the click
     * callback with id 1.
     */
    init {
        mContentLayout = bindings[0] as ConstraintLayout
        mContentLayout.setTag(null)
        tvFirstStep.setTag(null)
        tvFourthStep.setTag(null)
        tvSecondStep.setTag(null)
        tvThirdStep.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = IntClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only id 14 (viewModel) is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (14 == variableId) {
            setViewModel(variable as DomeOrderDetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: DomeOrderDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Local field 0 is the orderDetail LiveData registered in executeBindings. Returning true asks
     * for a rebind, and false ignores the change.
     */
    override fun onFieldChange(localFieldNumber: Int, variable: Any?, bitFlagIndex: Int): Boolean {
        return when (localFieldNumber) {
            0 -> onOrderStateChanged(bitFlagIndex)
            else -> false
        }
    }

    /**
     * Only bit index 0 sets 0x1 and returns true; any other index is ignored.
     */
    private fun onOrderStateChanged(flagIndex: Int): Boolean {
        when(flagIndex) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    override fun executeBindings() {
        var _latestFragmentBitVector = 0x0L
        var viewModel: DomeOrderDetailViewModel?

        var titleIsNull = false
        var orderItem: OrderDetailState? = null
        var goods: OrderDetailState.OrderDetailItem? = null

        var title: String? = null
        var countText: String? = null
        var titleText: String? = null

        synchronized(this) {
            _latestFragmentBitVector = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        viewModel = mViewModel

        // Any of 0x1, 0x2 or 0x4 re-reads the LiveData, since a new view model or an invalidation
        // may point at a different orderDetail.
        if (0L != _latestFragmentBitVector and 0x7L) {

            val orderState: LiveData<OrderDetailState>? = viewModel?.orderDetail
            // Registering again on each pass moves the observer to the current LiveData, or drops
            // it when the view model is null.
            updateLiveDataRegistration(0, orderState)
            if (orderState != null) {
                orderItem = orderState.value
            }

            var count = 0L
            goods = orderItem?.item

            // With no order item, title stays null and count stays 0, so the texts become "" and
            // "0".
            if (null != goods) {
                title = goods.statusLabel
                // The count is the size of the order's goods list, so three goods show "3".
                count = orderItem!!.goods.size.toLong()
            }

            titleIsNull = null == title
            countText = count.toString()

            if (0L != _latestFragmentBitVector and 0x7L) {
                if (titleIsNull) {
                    _latestFragmentBitVector = _latestFragmentBitVector or 0x10L
                } else {
                    _latestFragmentBitVector = _latestFragmentBitVector or 0x8L
                }
            }
        }

        if (0L != _latestFragmentBitVector and 0x7L) {
            titleText = if (titleIsNull) "" else title
        }

        if (0L != _latestFragmentBitVector and 0x7L) {
            if (orderItem == null) {
                this.tvFirstStep.setText("")
            } else {
                // The time uses the pattern yyyy.MM.dd a hh:mm, and the text is emptied when there
                // is no order.
                this.tvFirstStep.setText(AppUtils.formatDate(orderItem.item.timestamp, "yyyy.MM.dd a hh:mm"))
            }
            TextViewBindingAdapter.setText(this.tvFourthStep, countText)
            TextViewBindingAdapter.setText(this.tvSecondStep, titleText)
            TextViewBindingAdapter.setText(this.tvThirdStep, goods?.status)
        }
        // The click listener is attached only on full invalidation, not on data changes.
        if (0L != _latestFragmentBitVector and 0x4L) {
            this.tvThirdStep.setOnClickListener(mCallback1)
        }
    }

    override fun onItemClick(position: Int) {
        val viewModel = this.mViewModel
        // Clicks during a refresh are ignored, and the position argument is not used.
        if (null != viewModel && !viewModel.isRefreshing()) {
            viewModel.primaryItem.setValue((AppUtils.getLiveValue(viewModel.orderDetail) as OrderDetailState).item)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps layout view ids to binding slots 5 to 11, the views mapBindings finds by id.
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.flAgencyOrderGuideLayout, 5)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvAgencyOrderGuide, 6)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.clTopContents, 7)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.llCountryAndTitle, 8)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.clGlobalCountry, 9)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.ivGlobalCountry, 10)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvGlobalCountry, 11)
        }
    }
}
