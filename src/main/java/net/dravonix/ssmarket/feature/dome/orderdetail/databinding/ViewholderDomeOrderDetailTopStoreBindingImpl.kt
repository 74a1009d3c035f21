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
import app.network.OrderDetailBindingAdapters
import app.network.OrderList4
import common.StringCipher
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
     * Starting at -1 makes hasPendingBindings report true until the init block's invalidateAll
     * narrows the pending bits to 0x8.
     */
    private var mDirtyFlags: Long = -1L
    private val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    private val mCallback12: View.OnClickListener
    private val mCallback10: View.OnClickListener
    private val mCallback11: View.OnClickListener
    private val mCallback9: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    /**
     * Slot indices must match the mapBindings layout: 0 is the root, 1 to 6 are bound views, and 7
     * to 11 come from sViewsWithIds. The constructor casts depend on that order.
     */
    init {
        clSinsangTalk.setTag(null)
        ivBadge.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        tvVisitGuide.setTag(null)
        tvOrderNumber.setTag(null)
        tvStoreName.setTag(null)
        tvStoreInfo.setTag(null)
        setRootTag(root)
        // The id given to each IntClickListener is the branch onClick takes. 4 is the talk
        // container, 2 is store info, 3 is the visit guide, and 1 is the store name.
        mCallback12 = IntClickListener(this, 4)
        mCallback10 = IntClickListener(this, 2)
        mCallback11 = IntClickListener(this, 3)
        mCallback9 = IntClickListener(this, 1)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
            // This assigns rather than ORs. The 0x8 bit is part of every mask in executeBindings
            // (0xf, 0xc, 0xd, 0xe), so every block runs on the next pass.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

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
        // Id 14 is the only variable this binding accepts. Any other id returns false, leaving the
        // binding unchanged.
        if (14 == variableId) {
            setViewModel(variable as DomeOrderDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setViewModel(Viewmodel: DomeOrderDetailViewModel?) {
        this.mViewmodel = Viewmodel
        synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Local field ids match updateLiveDataRegistration: 0 is orderDetailState (dirty bit 0x1) and
     * 1 is orderNumber (dirty bit 0x2).
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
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
        // The pending bits are copied and cleared under the lock. A change that arrives while
        // binding sets fresh bits and requests another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this@ViewholderDomeOrderDetailTopStoreBindingImpl) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewmodel: DomeOrderDetailViewModel? = mViewmodel
        var isBadgeVisible = false
        var viewmodelOrderDetailStateValueLabelNull = false
        var viewmodelOrderDetailStateValueSuffixNull = false
        var isVisitPurchase = false
        var orderNumberValue: Long? = null
        var viewmodelOrderDetailStateValueSuffix: String? = null
        var viewmodelOrderDetailStateValueLabel: String? = null

        if ((dirtyFlags and 0xfL) != 0L) {
            // Mask 0xc covers only the view model and full invalidation. A new orderDetailState
            // value (0x1) alone does not recompute the visit-guide visibility.
            if ((dirtyFlags and 0xcL) != 0L && viewmodel != null) {
                // the guide view is shown only for the "사입사 방문" status
                isVisitPurchase = AppUtils.requireValue(viewmodel.orderDetailState).item().statusText() ==
                    "\uc0ac\uc785\uc0ac \ubc29\ubb38"
            }
            val storeNameFlags = dirtyFlags and 0xdL
            if (storeNameFlags != 0L) {
                val orderDetailState = viewmodel?.orderDetailState
                // This registers the LiveData so a value change lands in onFieldChange with id 0.
                // Passing null when there is no view model drops the earlier observer.
                updateLiveDataRegistration(0, orderDetailState)
                val orderDetail = orderDetailState?.value?.item()
                if (orderDetail != null) {
                    isBadgeVisible = orderDetail.isHidden()
                    viewmodelOrderDetailStateValueLabel = orderDetail.label()
                    viewmodelOrderDetailStateValueSuffix = orderDetail.suffix()
                }
                // With no item, both label and suffix stay null, and the store name renders as "[]
                // ".
                viewmodelOrderDetailStateValueLabelNull = viewmodelOrderDetailStateValueLabel == null
                viewmodelOrderDetailStateValueSuffixNull = viewmodelOrderDetailStateValueSuffix == null

                // Bits 0x10 to 0x80 live only in the local copy and are never stored back into
                // mDirtyFlags.
                if (storeNameFlags != 0L) {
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

            if ((dirtyFlags and 0xeL) != 0L) {
                val viewmodelOrderNumber = viewmodel?.orderNumber
                // Registered under local id 1, so a new order number only sets 0x2 and reruns the
                // 0xe blocks.
                updateLiveDataRegistration(1, viewmodelOrderNumber)
                if (viewmodelOrderNumber != null) {
                    orderNumberValue = viewmodelOrderNumber.value
                }
            }
        }

        val shopTextFlags = 0xdL and dirtyFlags
        var viewmodelOrderDetailStateValueShopText: String? = null
        if (shopTextFlags != 0L) {
            // Null parts become empty strings. For example, suffix "A" and label "B" give "[A] B",
            // and a null suffix with label "B" gives "[] B".
            val labelText = if (viewmodelOrderDetailStateValueLabelNull) "" else viewmodelOrderDetailStateValueLabel
            viewmodelOrderDetailStateValueShopText =
                "[" + (if (viewmodelOrderDetailStateValueSuffixNull) "" else viewmodelOrderDetailStateValueSuffix) +
                    "]" + " " + labelText
        }

        // Listeners are attached only on full invalidation. The callbacks read mViewmodel when
        // clicked, so swapping the view model needs no rebinding here.
        if ((dirtyFlags and 0x8L) != 0L) {
            clSinsangTalk.setOnClickListener(mCallback12)
            tvVisitGuide.setOnClickListener(mCallback11)
            tvStoreName.setOnClickListener(mCallback9)
            tvStoreInfo.setOnClickListener(mCallback10)
        }

        if (shopTextFlags != 0L) {
            BindingAdapters.setVisible(ivBadge, isBadgeVisible)
            TextViewBindingAdapter.setText(tvStoreName, viewmodelOrderDetailStateValueShopText)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            BindingAdapters.setVisible(tvVisitGuide, isVisitPurchase)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // orderNumberValue stays null when the view model or its orderNumber is null.
            OrderDetailBindingAdapters.setOrderNumber(tvOrderNumber, orderNumberValue)
        }
    }

    override fun onClick(callback: Int) {
        when (callback) {
            1 -> {
                // Every click branch does nothing while no view model is set.
                val viewmodel = mViewmodel
                if (viewmodel != null) {
                    viewmodel.detailItem.value = AppUtils.requireValue(viewmodel.orderDetailState).item()
                }
            }
            2 -> {
                val viewmodel = mViewmodel
                if (viewmodel != null) {
                    viewmodel.selectedItem.value = AppUtils.requireValue(viewmodel.orderDetailState).item()
                }
            }
            3 -> {
                val viewmodel = mViewmodel
                if (viewmodel != null) {
                    viewmodel.bannerText.value = AppUtils.requireValue(viewmodel.orderDetailState).item().bannerText()
                }
            }
            4 -> {
                val viewmodel = mViewmodel
                if (viewmodel != null) {
                    val status = AppUtils.requireValue(viewmodel.orderDetailState).item().statusText()
                    val itemSize = AppUtils.requireValue(viewmodel.orderDetailState).goodsList().size.toLong()
                    // Index 0 requires goodsList to hold at least one entry; an empty list throws
                    // here.
                    val goodsName = AppUtils.requireValue(viewmodel.orderDetailState).goodsList()[0].goodsName()
                    val goodsImageName = AppUtils.requireValue(viewmodel.orderDetailState).goodsList()[0].goodsImage()
                    val storeId = AppUtils.requireValue(viewmodel.orderDetailState).item().storeId()

                    val orderGoodsList = AppUtils.requireValue(viewmodel.orderDetailState).goodsList().map { orderGoods ->
                        OrderList4.OrderItem.OrderGoods(
                            goodsName = orderGoods.goodsName(),
                            goodsImageName = orderGoods.goodsImage(),
                            price = orderGoods.goodsPrice(),
                            options = orderGoods.options().map {
                                OrderList4.OrderItem.OrderGoods.GoodsOption(
                                    it.optionName(),
                                    it.optionPrice(),
                                    it.optionCount(),
                                    it.optionCode()
                                )
                            }
                        )
                    }

                    // The id's text must be longer than 8 characters and numeric after that point.
                    // For example, "1234567890" gives 90. A shorter string throws
                    // StringIndexOutOfBoundsException, and an empty remainder throws
                    // NumberFormatException.
                    val orderNo = AppUtils.requireValue(viewmodel.orderDetailState).item().rawOrderId().toString()
                        .substring(8).toLong()
                    val orderDate = AppUtils.requireValue(viewmodel.orderDetailState).item().orderDate()
                    val totalPay = AppUtils.requireValue(viewmodel.orderDetailState).item().payAmount()
                    val discountPay = AppUtils.requireValue(viewmodel.orderDetailState).item().discount()
                    val shippingFee = AppUtils.requireValue(viewmodel.orderDetailState).item().shipping()
                    // The timestamp is taken at click time, not when the row was bound.
                    val timestamp = StringCipher.timestamp()
                    val storeName = AppUtils.requireValue(viewmodel.orderDetailState).item().storeName()
                    val eligibility = AppUtils.requireValue(viewmodel.orderDetailState).item().label()
                    val storeCode = AppUtils.requireValue(viewmodel.orderDetailState).item().storeCode()

                    // The image argument comes from the first goods entry, so it has the same
                    // non-empty requirement.
                    val dispatchArgs = arrayOf<Any?>(
                        AppUtils.requireValue(viewmodel.orderDetailState).goodsList()[0].goodsImage()
                    )
                    val firstKey = DispatchKey.current()
                    val secondKey = DispatchKey.current()
                    val thirdKey = DispatchKey.current()
                    // The result is cast to String; any other type throws ClassCastException.
                    val imageUrl = AppUtils.dispatch(
                        secondKey, 405710093, -405710093, dispatchArgs, DispatchKey.current(), thirdKey, firstKey
                    ) as String

                    val orderItem = OrderList4.OrderItem(
                        orderStatus = status,
                        itemSize = itemSize,
                        goodsName = goodsName,
                        goodsImageName = goodsImageName,
                        goodsSID = storeId,
                        orderGoodsList = orderGoodsList,
                        orderNo = orderNo,
                        orderDate = orderDate,
                        totalPay = totalPay,
                        discountPay = discountPay,
                        shippingFee = shippingFee,
                        timestamp = timestamp,
                        storeName = storeName,
                        eligibility = eligibility,
                        storeCode = storeCode,
                        imageUrl = imageUrl
                    )
                    val orderItemJson = JsonHelper.gson.value.toJson(orderItem)
                    Logger3.d(viewmodel.TAG, "SomeOrderDetailActivity chatOrderItem - $orderItemJson")
                    // The value is published only after the order item is fully built and logged.
                    viewmodel.chatOrderItem.value = orderItem
                }
            }
        }
    }

    companion object {
        /**
         * These views have ids but no bound expressions; mapBindings fills slots 7 to 11 with
         * them.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(DomeOrderDetailResourceIds.id.clStore, 7)
            sViewsWithIds.put(DomeOrderDetailResourceIds.id.vDivider, 8)
            sViewsWithIds.put(DomeOrderDetailResourceIds.id.ivSinsangTalk, 9)
            sViewsWithIds.put(DomeOrderDetailResourceIds.id.tvSinsangTalk, 10)
            sViewsWithIds.put(DomeOrderDetailResourceIds.id.vDivider2, 11)
        }
    }
}
