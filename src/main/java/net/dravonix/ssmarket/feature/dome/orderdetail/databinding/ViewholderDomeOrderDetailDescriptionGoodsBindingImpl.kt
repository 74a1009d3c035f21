/*
 * Fills one goods row of the order detail screen from a DomeOrderDetailGoods and sends row clicks
 * to DomeOrderDetailViewModel. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views that depend on them.
 * Goods drives the image, option text and price, while the view model is read only when the row is
 * clicked.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.network.AppUtils
import app.network.BindingAdapters
import app.network.DomeOrderDetailResourceIds
import app.network.IntClickListener
import app.network.OrderDetailState
import app.network.SomeHistoryTokenHolder
import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

open class ViewholderDomeOrderDetailDescriptionGoodsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ViewholderDomeOrderDetailDescriptionGoodsBinding(
        bindingComponent,
        root,
        bindings[1] as ConstraintLayout,
        bindings[2] as ImageView,
        bindings[7] as TextView,
        bindings[4] as TextView,
        bindings[5] as TextView,
        bindings[6] as TextView,
        bindings[8] as TextView
    ), IntClickListener.IntClickCallback {

    /**
     * mapBindings fills nine slots, with indexes 5 to 8 coming from the view ids in sViewsWithIds.
     * The private constructor casts each slot to the view type the base binding expects.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            9,
            null as ViewDataBinding.IncludedLayouts?,
            sViewsWithIds
        )
    )

    /**
     * Bit 0x1 marks goods changed, 0x2 the view model and 0x4 a full invalidation. Starting at -1
     * leaves everything dirty until init calls invalidateAll.
     */
    private var mDirtyFlags = -1L


    private val mContentLayout: ConstraintLayout
    private val mboundView3: TextView
    private val mCallback1: View.OnClickListener

    /**
     * Clears the tags of the directly bound views, then creates the single click callback with id
     * 1 before the first rebind request.
     */
    init {
        this.clGoods.setTag(null)
        this.ivGoods.setTag(null)
        mContentLayout = bindings[0] as ConstraintLayout
        mContentLayout.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        tvPrice.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = IntClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits. 0x4 alone still passes the 0x5 checks in
            // executeBindings, so every goods-driven view is rewritten and the click listener is
            // attached again.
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
     * Accepts only ids 8 (goods) and 14 (viewModel); any other id returns false so the caller
     * knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (8 == variableId) {
            setGoods(variable as OrderDetailState.DomeOrderDetailGoods?)
        }
        else if (14 == variableId) {
            setViewModel(variable as DomeOrderDetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setGoods(Goods: OrderDetailState.DomeOrderDetailGoods?) {
        this.goods = Goods
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: DomeOrderDetailViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun executeBindings() {
        var _latestFragmentBitVector = 0x0L
        var viewModel: DomeOrderDetailViewModel?
        var goods: OrderDetailState.DomeOrderDetailGoods?
        var boundOption = false
        var boolInverse = false

        var imageUrl: String? = null
        var optionText: String? = null
        var priceText: String? = null

        // Takes and clears the flags under the lock, so a setter called during this pass marks a
        // new rebind instead of being lost.
        synchronized(this) {
            _latestFragmentBitVector = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        goods = this.goods
        viewModel = this.viewModel

        if (0L != _latestFragmentBitVector and 0x5L) {

            boolInverse = null == goods

            // the image url is resolved only when goods is set
            if (0L != _latestFragmentBitVector and 0x5L) {
                if (boolInverse) {
                    _latestFragmentBitVector = _latestFragmentBitVector or 0x10L
                } else {
                    _latestFragmentBitVector = _latestFragmentBitVector or 0x8L
                }
            }

            if (goods != null) {
                // Each option becomes color/size, joined by commas: options Red/M and Blue/L give
                // "Red/M, Blue/L", and an empty option list gives an empty string.
                optionText = goods.options.joinToString(", ") { it.color + "/" + it.size }
                priceText = goods.price.toString()
            }

            // False only when goods has no options and the text is empty. A null goods leaves
            // optionText null and boundOption true.
            boundOption = !(optionText != null && optionText.isEmpty())

        }

        var resolvedImageUrl: String? = null
        if (0L != _latestFragmentBitVector and 0x8L) {
            val imageUrlArgs = arrayOf<Any?>(
                if (null != goods) {
                    goods.imageUrl
                } else {
                    null
                }
            )
            // The four nextToken calls happen in a fixed order and are passed to dispatch in a
            // different order, so reordering these lines changes what dispatch receives.
            val token1 = SomeHistoryTokenHolder.nextToken()
            val token2 = SomeHistoryTokenHolder.nextToken()
            val token3 = SomeHistoryTokenHolder.nextToken()
            resolvedImageUrl = AppUtils.dispatch(
                token2,
                405710093,
                -405710093,
                imageUrlArgs,
                SomeHistoryTokenHolder.nextToken(),
                token3,
                token1
            ) as String?
        }

        if (0L != _latestFragmentBitVector and 0x5L) {
            if (!boolInverse) {
                imageUrl = resolvedImageUrl
            }
        }

        // Only a full invalidation attaches the click listener, so setGoods and setViewModel leave
        // it as it is.
        if (0L != _latestFragmentBitVector and 0x4L) {
            this.clGoods.setOnClickListener(mCallback1)
        }
        if (0L != _latestFragmentBitVector and 0x5L) {
            // A view-model-only change (0x2) skips this block, since none of these views read the
            // view model.
            BindingAdapterImage.bindGoodsImageDefault(this.ivGoods, imageUrl, 6)
            TextViewBindingAdapter.setText(this.mboundView3, optionText)
            BindingAdapters.setVisible(this.mboundView3, boundOption)
            TextViewBindingAdapter.setText(this.tvPrice, priceText)
        }
    }

    /**
     * If the view model is set while goods is null, the click is ignored.
     */
    override fun onItemClick(position: Int) {
        // The position argument is not used. The click stores this row's goods in the view model's
        // goods value.
        val viewModel = this.viewModel
        val goods = this.goods
        if (null != viewModel && null != goods) {
            viewModel.goods.value = goods
        }
    }

    /**
     * No observable fields are registered here, so changes inside a goods object show up only
     * after setGoods or invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, variableId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvGoodsPrice, 5)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvOption, 6)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvCount, 7)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvPrice, 8)
        }
    }

}
