/*
 * Binds the store header of an order-detail list row to a DomeOrderDetailViewModel and turns taps
 * on that header into values posted back to the view model. Changes come in through setViewModel
 * (bit 0x4), the observed orderDetail LiveData (bit 0x1), local field 1 (bit 0x2) and
 * invalidateAll (bit 0x8), and each is ORed into mDirtyFlags under a lock. executeBindings takes
 * and clears those bits, then rebuilds only the view groups whose mask overlaps them. Click
 * listeners are attached once, on the full 0x8 pass, and report their id to onItemClick, which
 * reads the current orderDetail value when the tap happens.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.network.AppUtils
import app.network.BindingAdapters
import app.network.DispatchKey
import app.network.DomeOrderDetailResourceIds
import app.network.IntClickListener
import app.network.JsonHelper
import app.network.Logger3
import app.network.OrderList4
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class ViewholderDomeOrderDetailTopStoreBindingImpl private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent,
    root: android.view.View,
    bindings: Array<Any?>
) : ViewholderDomeOrderDetailTopStoreBinding(
    bindingComponent,
    root,
    bindings[5] as ConstraintLayout,
    bindings[7] as ConstraintLayout,
    bindings[2] as ImageView,
    bindings[9] as ImageView,
    bindings[4] as TextView,
    bindings[10] as TextView,
    bindings[6] as TextView,
    bindings[1] as TextView,
    bindings[3] as TextView,
    bindings[8] as View,
    bindings[11] as View
),
    IntClickListener.IntClickCallback {
    /**
     * Starting at -1L sets every bit, so the binding already counts as pending before init runs
     * invalidateAll, which narrows the flags to 0x8.
     */
    private var mDirtyFlags: Long = -1L
    private val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Each listener is built once in init with its own id, from 1 to 4, and that id comes back to
     * onItemClick; executeBindings attaches them only on the 0x8 pass.
     */
    private val mCallback12: View.OnClickListener
    private val mCallback10: View.OnClickListener
    private val mCallback11: View.OnClickListener
    private val mCallback9: View.OnClickListener

    /**
     * mapBindings walks the root and fills a 12-slot array; slot 0 is the root layout and slots 7
     * to 11 are the views listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    init {
        clStore.setTag(null)
        ivStore.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        tvStoreAddress.setTag(null)
        tvStoreContact.setTag(null)
        tvStoreName.setTag(null)
        tvStoreInfo.setTag(null)
        setRootTag(root)
        // Wiring done later in executeBindings: id 4 goes to clStore, 3 to tvStoreAddress, 1 to
        // tvStoreName and 2 to tvStoreInfo.
        mCallback12 = IntClickListener(this, 4)
        mCallback10 = IntClickListener(this, 2)
        mCallback11 = IntClickListener(this, 3)
        mCallback9 = IntClickListener(this, 1)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
            // This assigns rather than ORs. The 0x8 bit is part of every mask in executeBindings
            // (0xf, 0xc, 0xd), so every block runs on the next pass.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Any set bit counts as pending, including the initial -1L.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 14 is accepted; for any other id this returns false and stores nothing.
        if (14 == variableId) {
            setViewModel(variable as DomeOrderDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setViewModel(Viewmodel: DomeOrderDetailViewModel?) {
        this.mViewModel = Viewmodel
        synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
            // Bit 0x4 falls inside masks 0xc and 0xd, so visit-purchase visibility and the store
            // text are rebuilt, but the listeners, which need 0x8, are not attached again.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local id 0 is the orderDetail LiveData registered in executeBindings, and id 1 maps to
        // bit 0x2; unknown ids report no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewmodelOrderDetailStateValue(fieldId)
            }
            1 -> {
                return onChangeViewmodelOrderNumberValue(fieldId)
            }
            else -> return false
        }
    }

    private fun onChangeViewmodelOrderDetailStateValue(fieldId: Int): Boolean {
        when (fieldId) {
            // Only field id 0 sets the bit; any other field id returns false and leaves the flags
            // as they were.
            0 -> {
                synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewmodelOrderNumberValue(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during binding
        // sets new bits for the next pass instead of being wiped.
        var dirtyFlags: Long = synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewmodel: DomeOrderDetailViewModel? = mViewModel
        var isBadgeVisible = false
        var viewmodelOrderDetailStateValueLabelNull = false
        var viewmodelOrderDetailStateValueSuffixNull = false
        var isVisitPurchase = false
        var orderNumberValue: Long? = null
        var viewmodelOrderDetailStateValueSuffix: String? = null
        var viewmodelOrderDetailStateValueLabel: String? = null

        if ((dirtyFlags and 0xfL) != 0L) {
            // A lone 0x1 (new orderDetail value) fails this 0xc test, so isVisitPurchase keeps its
            // default, and the 0xc check further down also skips tvStoreAddress, so the view keeps
            // its last visibility.
            if ((dirtyFlags and 0xcL) != 0L && viewmodel != null) {
                // the guide view is shown only for the "사입사 방문" status
                isVisitPurchase = AppUtils.requireValue(viewmodel.orderDetail).item.deliveryMethod ==
                    "\uc0ac\uc785\uc0ac \ubc29\ubb38"
            }
            val storeNameFlags = dirtyFlags and 0xdL
            if (storeNameFlags != 0L) {
                val orderDetailState = viewmodel?.orderDetail
                // The observer is registered again on each pass through here, so after a view
                // model swap it is the new LiveData that is watched; a null source drops slot 0.
                updateLiveDataRegistration(0, orderDetailState)
                val orderDetail = orderDetailState?.value?.item
                if (orderDetail != null) {
                    // The ivStore badge shows for stores that are not online; with no item, the
                    // flag stays false and the badge is hidden.
                    isBadgeVisible = !orderDetail.isOnlineStore
                    viewmodelOrderDetailStateValueLabel = orderDetail.name
                    viewmodelOrderDetailStateValueSuffix = orderDetail.statusLabel
                }
                viewmodelOrderDetailStateValueLabelNull = viewmodelOrderDetailStateValueLabel == null
                viewmodelOrderDetailStateValueSuffixNull = viewmodelOrderDetailStateValueSuffix == null

                if (storeNameFlags != 0L) {
                    // Bits 0x10 to 0x80 live only in the local copy and record which null branch
                    // was taken; they are never written back to mDirtyFlags.
                    if (viewmodelOrderDetailStateValueLabelNull) {
                        dirtyFlags = dirtyFlags or 0x20L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                }
                if ((dirtyFlags and 0xdL) != 0L) {
                    if (viewmodelOrderDetailStateValueSuffixNull) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
            }

            if ((dirtyFlags and 0xfL) != 0L) {
                // The order number is the detail's (observed under local id 0).
                orderNumberValue = viewmodel?.orderDetail?.value?.item?.orderNum
            }
        }

        // This uses the same 0xd mask as the block that fills label and suffix, so the text is
        // built only after those were refreshed; for example, statusLabel "A" and name "B" give
        // "[A] B", a null statusLabel gives "[] B", and no item gives "[] ".
        val shopTextFlags = 0xdL and dirtyFlags
        var viewmodelOrderDetailStateValueShopText: String? = null
        if (shopTextFlags != 0L) {
            val labelText = if (viewmodelOrderDetailStateValueLabelNull) "" else viewmodelOrderDetailStateValueLabel
            viewmodelOrderDetailStateValueShopText =
                "[" + (if (viewmodelOrderDetailStateValueSuffixNull) "" else viewmodelOrderDetailStateValueSuffix) +
                    "]" + " " + labelText
        }

        // Only a full invalidation carries 0x8, so listeners are set by the pass that init
        // triggers and after later invalidateAll calls.
        if ((dirtyFlags and 0x8L) != 0L) {
            clStore.setOnClickListener(mCallback12)
            tvStoreAddress.setOnClickListener(mCallback11)
            tvStoreName.setOnClickListener(mCallback9)
            tvStoreInfo.setOnClickListener(mCallback10)
        }

        if (shopTextFlags != 0L) {
            BindingAdapters.setVisible(ivStore, isBadgeVisible)
            TextViewBindingAdapter.setText(tvStoreName, viewmodelOrderDetailStateValueShopText)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            BindingAdapters.setVisible(tvStoreAddress, isVisitPurchase)
        }
        // Any of the four bits refreshes tvStoreContact; with no view model or no value, the order
        // number is null and the text is set from a null string.
        if ((dirtyFlags and 0xfL) != 0L) {
            TextViewBindingAdapter.setText(tvStoreContact, orderNumberValue?.toString())
        }
    }

    /**
     * The callback value is the id given to IntClickListener in init; every branch does nothing
     * when no view model is bound.
     */
    override fun onItemClick(callback: Int) {
        when (callback) {
            1 -> {
                val viewmodel = mViewModel
                if (viewmodel != null) {
                    // A tap on tvStoreName posts the current item to secondaryItem.
                    viewmodel.secondaryItem.value = AppUtils.requireValue(viewmodel.orderDetail).item
                }
            }
            2 -> {
                val viewmodel = mViewModel
                if (viewmodel != null) {
                    // A tap on tvStoreInfo posts the same item to shipItem.
                    viewmodel.shipItem.value = AppUtils.requireValue(viewmodel.orderDetail).item
                }
            }
            3 -> {
                val viewmodel = mViewModel
                if (viewmodel != null) {
                    // A tap on tvStoreAddress posts only the item's contact string to nameText.
                    viewmodel.nameText.value = AppUtils.requireValue(viewmodel.orderDetail).item.contact
                }
            }
            4 -> {
                val viewmodel = mViewModel
                if (viewmodel != null) {
                    val detail = AppUtils.requireValue(viewmodel.orderDetail)
                    // A tap on clStore copies each goods entry and its options into OrderList4
                    // shapes, keeping color, count and size and passing 0L in the third option
                    // slot.
                    val orderGoodsList = detail.goods.map { orderGoods ->
                        OrderList4.OrderItem.OrderGoods(
                            goodsName = orderGoods.goodsName,
                            imageUrl = orderGoods.imageUrl,
                            options = orderGoods.options.map {
                                OrderList4.OrderItem.OrderGoods.GoodsOption(it.color, it.count, 0L, it.size)
                            },
                            wgIdx = orderGoods.goodsId
                        )
                    }
                    // This needs at least one goods entry: goods[0] throws
                    // IndexOutOfBoundsException on an empty list, before anything is logged or
                    // posted.
                    val dispatchArgs = arrayOf<Any?>(detail.goods[0].imageUrl)
                    val firstKey = DispatchKey.current()
                    val secondKey = DispatchKey.current()
                    val thirdKey = DispatchKey.current()
                    // The dispatch result is cast to String and becomes the order item's img.
                    val imageUrl = AppUtils.dispatch(
                        secondKey, 405710093, -405710093, dispatchArgs, DispatchKey.current(), thirdKey, firstKey
                    ) as String
                    // The price is the goods total plus shipping, so 10000 and 3000 give 13000;
                    // goodsCount is the size of the goods list as a Long.
                    val orderItem = OrderList4.OrderItem(
                        status = detail.item.status,
                        goodsCount = detail.goods.size.toLong(),
                        goodsName = detail.goods[0].goodsName,
                        img = imageUrl,
                        rsIdx = detail.item.id,
                        orderGoods = orderGoodsList,
                        ordernum = detail.item.orderNum,
                        orderDate = detail.item.timestamp,
                        price = detail.summary.goodsTotal + detail.summary.shippingFee,
                        storeName = detail.item.name
                    )
                    // The JSON string is only used in the debug log line; the object itself is
                    // what gets posted to chatOrderItem.
                    val orderItemJson = JsonHelper.plainLazy.value.toJson(orderItem)
                    Logger3.d(viewmodel.javaClass.simpleName, "SomeOrderDetailActivity chatOrderItem - $orderItemJson")
                    viewmodel.chatOrderItem.value = orderItem
                }
            }
        }
    }

    companion object {
        /**
         * This maps view ids to binding slots 7 to 11; mapBindings uses it to place views that
         * have ids.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.clStore, 7)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDivider, 8)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.ivSinsangTalk, 9)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvSinsangTalk, 10)
            sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDivider2, 11)
        }
    }
}
