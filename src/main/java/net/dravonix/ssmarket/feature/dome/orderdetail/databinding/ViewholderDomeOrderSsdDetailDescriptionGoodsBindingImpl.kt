/*
 * Binds one goods option row on the SSD order-detail screen: setOption (bit 0x1) supplies the
 * data, and setViewModel (bit 0x2) only supplies the target for clicks. executeBindings takes and
 * clears the flags under a lock, derives the texts and visibilities from the option, and resolves
 * the image URL only when an option is present. A tap on flGoods posts the bound option to the
 * view model's receiveOption, and a long press clears retryEvent through check(). Listeners are
 * attached once, on the 0x4 full pass that init triggers through invalidateAll.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.network.AppUtils
import app.network.BindingAdapters
import app.network.DispatchKey
import app.network.DomeOrderDetailResourceIds
import app.network.FailResponse
import app.network.IntClickListener
import app.network.LongClickListener
import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel

class ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent,
    root: android.view.View,
    bindings: Array<Any?>
) : ViewholderDomeOrderSsdDetailDescriptionGoodsBinding(
    bindingComponent,
    root,
    bindings[9] as ConstraintLayout,
    bindings[7] as FrameLayout,
    bindings[5] as FrameLayout,
    bindings[1] as ImageView,
    bindings[11] as TextView,
    bindings[3] as TextView,
    bindings[8] as TextView,
    bindings[6] as TextView,
    bindings[10] as TextView,
    bindings[12] as TextView,
    bindings[4] as TextView
),
    IntClickListener.IntClickCallback, LongClickListener.LongClickCondition {
    /**
     * Starting at -1L sets every bit, so the binding counts as pending until init narrows the
     * flags to 0x4.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Slot 2 has no field in the base binding, so this class keeps the view privately to set its
     * text and visibility.
     */
    private val mboundView2: TextView
    private val mCallback13: View.OnClickListener
    /**
     * mCallback13 reports click id 1 to onItemClick; mCallback14 sends long presses through
     * check().
     */
    private val mCallback14: View.OnLongClickListener

    constructor(bindingComponent: DataBindingComponent, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    init {
        flGoods.setTag(null)
        flOption.setTag(null)
        ivGoods.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        tvGoodsPrice.setTag(null)
        tvOrderNumber.setTag(null)
        tvDeliveryDate.setTag(null)
        setRootTag(root)
        mCallback13 = IntClickListener(this, 1)
        mCallback14 = LongClickListener(this)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this@ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl) {
            // This assigns rather than ORs; 0x4 lies inside mask 0x5, so every view group rebinds
            // and the listeners are attached.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this@ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 8 takes the option and id 14 the view model; any other id returns false.
        if (8 == variableId) {
            setOption(variable as FailResponse.ReceiveInfo.ReceiveOption?)
        } else if (14 == variableId) {
            setViewModel(variable as DomeOrderDetailSSDViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setViewModel(Viewmodel: DomeOrderDetailSSDViewModel?) {
        this.viewModel = Viewmodel
        synchronized(this@ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl) {
            // Bit 0x2 matches no mask in executeBindings (0x5 and 0x4), so a new view model
            // changes no view and is read only by the click handlers.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    public override fun setOption(ReceiveOption: FailResponse.ReceiveInfo.ReceiveOption?) {
        this.option = ReceiveOption
        synchronized(this@ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl) {
            // Bit 0x1 lies inside mask 0x5, so a new option rebinds every text, visibility and the
            // image.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Nothing here registers an observable field, so every field change is reported as not
     * handled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this@ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val receiveOption: FailResponse.ReceiveInfo.ReceiveOption? = option
        val receiveOptionFlags = dirtyFlags and 0x5L
        var reorderCountText: String? = null
        var receiveOptionNull = false
        var receiveOptionTitle: String? = null
        var showReorderCount = false
        var goodsNoText: String? = null
        var isShowHiddenView = false
        var showTitle = false
        var receiveOptionGoodsName: String? = null

        // With a null option, the defaults stay: reorderCount and goodsNo are 0, the title and
        // name stay null, and flOption is hidden.
        if (receiveOptionFlags != 0L) {
            var reorderCount = 0L
            var goodsNo = 0L
            if (receiveOption != null) {
                reorderCount = receiveOption.reorderCount
                isShowHiddenView = receiveOption.isShowHiddenView
                goodsNo = receiveOption.goodsNo
                receiveOptionTitle = receiveOption.title
                receiveOptionGoodsName = receiveOption.goodsName
            }
            receiveOptionNull = receiveOption == null

            // Bits 0x8 (option present) and 0x10 (option null) exist only in the local copy; 0x8
            // gates image resolution below.
            if (receiveOptionFlags != 0L) {
                if (receiveOptionNull) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }

            showReorderCount = reorderCount > 0L
            // For reorderCount 3, the count is placed between the escaped prefix and suffix, and
            // showReorderCount is true; for 0, tvDeliveryDate is hidden.
            val reorderPrefix = "\uc7ac\uc8fc\ubb38 $reorderCount"
            // goodsNo is appended to a fixed digit prefix, so 42 gives "1002042" and a null option
            // gives "100200".
            goodsNoText = "10020$goodsNo"
            // A null title counts as not empty, so showTitle is true; only an empty string hides
            // the title view.
            val titleEmpty = receiveOptionTitle?.isEmpty() ?: false
            reorderCountText = reorderPrefix + "\ud68c"
            showTitle = !titleEmpty
        }

        var imageUrl: String? = null
        // The image URL is resolved only when the option is non-null; the dispatch result is cast
        // to String.
        if ((dirtyFlags and 0x8L) != 0L) {
            val dispatchArgs = arrayOf<Any?>(receiveOption?.imageUrl)
            val firstKey = DispatchKey.current()
            val secondKey = DispatchKey.current()
            val thirdKey = DispatchKey.current()
            imageUrl = AppUtils.dispatch(
                secondKey, 405710093, -405710093, dispatchArgs, DispatchKey.current(), thirdKey, firstKey
            ) as String
        }

        val bindFlags = 0x5L and dirtyFlags
        // With a null option, or when neither 0x1 nor 0x4 is set, the URL is forced to null before
        // it reaches ivGoods.
        if (bindFlags == 0L || receiveOptionNull) {
            imageUrl = null
        }

        if ((dirtyFlags and 0x4L) != 0L) {
            flGoods.setOnClickListener(mCallback13)
            flGoods.setOnLongClickListener(mCallback14)
        }

        // Every view update here waits on mask 0x5; a change to the view model alone leaves all of
        // them as they are.
        if (bindFlags != 0L) {
            BindingAdapters.setVisible(flOption, isShowHiddenView)
            BindingAdapterImage.bindGoodsImageSquare(ivGoods, imageUrl, 80, 6)
            TextViewBindingAdapter.setText(mboundView2, receiveOptionTitle)
            BindingAdapters.setVisible(mboundView2, showTitle)
            TextViewBindingAdapter.setText(tvGoodsPrice, receiveOptionGoodsName)
            TextViewBindingAdapter.setText(tvOrderNumber, goodsNoText)
            TextViewBindingAdapter.setText(tvDeliveryDate, reorderCountText)
            BindingAdapters.setVisible(tvDeliveryDate, showReorderCount)
        }
    }

    /**
     * Only one click id is wired, so the callback value is not checked.
     */
    override fun onItemClick(callback: Int) {
        val viewmodel = viewModel
        val receiveOption = option

        if (viewmodel != null && receiveOption != null) {
            // A view model without a bound option ignores the click.
            viewmodel.receiveOption.value = receiveOption
        }
    }

    /**
     * A long press sets retryEvent to null and returns true only when a view model is bound;
     * otherwise it returns false.
     */
    override fun check(): Boolean {
        var handled = false
        val viewmodel = viewModel

        if (viewmodel != null) {
            viewmodel.retryEvent.value = null
            handled = true
        }
        return handled
    }

    companion object {
        /**
         * This maps view ids to binding slots 8 to 12, which mapBindings fills along with the
         * tagged slots.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvGoodsPrice, 8)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.clOptionHeader, 9)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvOption, 10)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvCount, 11)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvOptionRefundTypeCaption, 12)
        }
    }
}
