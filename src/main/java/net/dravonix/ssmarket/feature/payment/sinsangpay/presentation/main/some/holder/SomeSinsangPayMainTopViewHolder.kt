/*
 * Binds a PayMethodGroup into a horizontal, snapping carousel of pay method cards, with previous
 * and next buttons, a title and description area, an indicator and a count label. setDataOnView
 * builds a new adapter and layout manager on each bind, fills the adapter through the listener's
 * fetch, and installs a scroll listener that writes currentPosition back into this holder.
 * currentPosition is shared by the buttons and the scroll listener, and each change to it is
 * followed by updateBankInfo. updateBankInfo reads currentPosition together with payMethodCount to
 * choose the texts, the button states and the indicator selection. An item of type 104 just past
 * the last pay method is handled as the add-account slot.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainTopBinding
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.adapter.SomeSinsangPayPayMethodRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.holder.SomeSinsangPayPayMethodEmptyViewHolder
import composeRuntime.LocalizedStrings
import composeRuntime.PayMethodGroup
import x.RecyclerItem
import x.asi

class SomeSinsangPayMainTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainTopBinding>(itemView) {

    /**
     * This is replaced on every bind with a PayMethodGroup. It stays null until the first such
     * bind, and while it is null updateBankInfo and the next button do nothing.
     */
    private var _payMethodAdapter: SomeSinsangPayPayMethodRecyclerAdapter? = null
    private var scrollListener: SomeSinsangPayMainTopScrollListener? = null
    /**
     * This is the adapter index of the current card. It is internal so
     * SomeSinsangPayMainTopScrollListener can set it, and it can equal payMethodCount while the
     * add-account slot is shown.
     */
    internal var currentPosition = 0
    /**
     * This is the number of real pay methods, not counting a trailing add-account item. It keeps
     * the value from the last PayMethodGroup bind.
     */
    private var payMethodCount = 0

    override fun onViewAttached() {
        super.onViewAttached()
        // For example, a 1080px-wide screen at density 3 gives (1080 - 240) / 1.75 = 480px. The
        // 80dp matches the 40dp left and right padding set in setDataOnView.
        val height = (DeviceUtil.WIDTH_PIXEL - 80.dpToPx) / 1.75

        binding.recyclerView.layoutParams.apply { 
            // The cast expects the recycler view's parent to be a ConstraintLayout. With any other
            // parent it throws ClassCastException.
            this as ConstraintLayout.LayoutParams
            this.height = height.toInt()
        }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.apply {
            (itemForRecycler.obj ?: return@apply).let { obj ->
                if (obj is PayMethodGroup) {
                    // Every newly bound group starts on the first card.
                    currentPosition = 0
                    payMethodCount = obj.payMethods.size
                    val listener = object : RecyclerListener {
                        override fun onViewClick(
                            holderClass: Class<out ViewHolderGeneralAbstract<*>>,
                            position: Int,
                            subPosition: Int,
                            item: RecyclerItem,
                            extra: Int,
                            payload: Any?
                        ) {
                            // Only clicks from the empty add-account holder are passed up, as
                            // event 1 with the item position and payload. Clicks from any other
                            // holder class are dropped.
                            if (holderClass == SomeSinsangPayPayMethodEmptyViewHolder::class.java) {
                                this@SomeSinsangPayMainTopViewHolder.onViewClick(
                                    1, position, payload
                                )
                            }
                        }

                        override fun fetch() {
                            // This loads the whole group into the adapter. It is called once,
                            // right after the adapter is attached to the recycler view.
                            _payMethodAdapter?.setDataOfItems(obj)
                        }
                    }
                    _payMethodAdapter = SomeSinsangPayPayMethodRecyclerAdapter(context, null, listener)
                    val layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    ViewFlowerUtil.initRecyclerView(recyclerView, _payMethodAdapter!!, layoutManager)
                    listener.fetch()


                    val snapHelper = asi()
                    // The fling listener is cleared before the object returned by asi() is
                    // attached, so no fling listener from an earlier bind stays on the recycler
                    // view.
                    recyclerView.onFlingListener = null
                    snapHelper.attachToRecyclerView(recyclerView)

                    // With clipToPadding off and 40dp padding on each side, the neighbouring cards
                    // are drawn inside the padding beside the centred card.
                    recyclerView.clipToPadding = false

                    recyclerView.setPadding(40.dpToPx, 0, 40.dpToPx, 0)

                    // A rebind swaps the previous listener for one on the new layout manager.
                    scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                    // The listener reads positions from the layout manager created for this bind,
                    // not from an earlier one.
                    scrollListener = SomeSinsangPayMainTopScrollListener(layoutManager, this@SomeSinsangPayMainTopViewHolder)
                    recyclerView.addOnScrollListener(scrollListener!!)
                }
            }

            // default reset 1
            indicator.setCount(payMethodCount + 2)
            // The indicator was just sized to payMethodCount + 2, and updateBankInfo selects
            // currentPosition + 1, so the first card maps to index 1.
            updateBankInfo()
            // This forces index 1 after updateBankInfo, which matches the reset to position 0 on a
            // new group.
            indicator.setSelected(1)

            prevButton.setOnClickListener {
                // The position is clamped at 0. Pressing previous on the first card keeps position
                // 0 but still scrolls and redraws.
                currentPosition--

                if (currentPosition < 0) {
                    currentPosition = 0
                }

                recyclerView.smoothScrollToPosition(currentPosition)

                updateBankInfo()
            }

            nextButton.setOnClickListener {
                // Before any PayMethodGroup bind there is no adapter, and the tap is ignored.
                val payMethods = _payMethodAdapter ?: return@setOnClickListener

                currentPosition++

                if (currentPosition >= payMethods.getDataOfItems().size) {
                    // The position is clamped to the last adapter item, which may be the
                    // add-account slot. For example, with 3 items, a tap at position 2 stays at 2.
                    currentPosition = payMethods.getDataOfItems().size - 1
                }

                recyclerView.smoothScrollToPosition(currentPosition)

                updateBankInfo()
            }
        }
    }

    internal fun updateBankInfo() {
        // With no adapter or no items the method returns early and the views keep their previous
        // state.
        if (_payMethodAdapter != null && _payMethodAdapter?.isItemsEmpty() == false) {
            binding.apply {
                // 104: the trailing "add account" item
                if (currentPosition == payMethodCount
                    && _payMethodAdapter?.getDataOfItems()?.last()?.type == 104
                ) {
                    // With no pay methods both buttons are hidden. Otherwise previous stays
                    // enabled and next is disabled, because this slot is the last item.
                    if (payMethodCount == 0) {
                        titleText.text = "계좌를 등록해주세요."
                        prevButton.visibility = View.GONE
                        nextButton.visibility = View.GONE
                    } else {
                        titleText.text = "계좌를 등록해주세요."
                        prevButton.visibility = View.VISIBLE
                        nextButton.visibility = View.VISIBLE
                        prevButton.isEnabled = true
                        nextButton.isEnabled = false
                    }
                    descText.text = ""
                } else {
                    // Title and description change only when the current item holds a PayMethod.
                    // Any other item type leaves the previous text in place.
                    if (_payMethodAdapter?.getDataOfItems()?.get(currentPosition)?.obj is PayMethodGroup.PayMethod){
                        val payMethod = (_payMethodAdapter?.getDataOfItems()?.get(currentPosition)?.obj as PayMethodGroup.PayMethod)
                        // The string receives the 1-based position and the total, so the second of
                        // 3 pay methods passes 2 and 3. The result is parsed as HTML.
                        val payDonePrice = CommonUtil.fromHtml(getString(
                            LocalizedStrings.Text.loc_text_17,
                            currentPosition + 1, payMethodCount
                        ))

                        titleText.text = payMethod.title
                        descText.text = payDonePrice
                        prevButton.isEnabled = currentPosition != 0
                        // Next is disabled on the last adapter item, whether that item is a pay
                        // method or the add-account slot.
                        nextButton.isEnabled = currentPosition != _payMethodAdapter?.getDataOfItems()?.size?.minus(1)
                    }
                }

                // 페이 결제수단 count로 인디케이터 setting
                when {
                    // With no pay methods the indicator is hidden and only the count label is
                    // shown.
                    payMethodCount <= 0 -> {
                        indicator.visibility = View.GONE
                        countLabel.visibility = View.VISIBLE
                    }
                    // From 10 pay methods up, the indicator alone is shown and the count label is
                    // hidden.
                    payMethodCount >= 10 -> {
                        indicator.visibility = View.VISIBLE
                        countLabel.visibility = View.GONE
                        indicator.setSelected(currentPosition + 1)
                    }
                    else -> {
                        indicator.visibility = View.VISIBLE
                        countLabel.visibility = View.VISIBLE
                        indicator.setSelected(currentPosition + 1)
                    }
                }

                // The count label is marked selected only while the current item is the type-104
                // add-account slot.
                countLabel.isSelected = _payMethodAdapter?.getDataOfItems()?.get(currentPosition)?.type == 104
            }
        }
    }
}
