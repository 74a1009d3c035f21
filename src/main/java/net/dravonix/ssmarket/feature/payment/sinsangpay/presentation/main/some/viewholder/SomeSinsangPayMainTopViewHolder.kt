/*
 * Binds a horizontal, page-snapping list of pay methods with a caption, count text, dot indicator
 * and arrows. Binding a PayMethodResponse resets currentPosition to 0, builds a new adapter and
 * layout manager, loads the response and swaps in a new PayMethodScrollListener. From then on
 * currentPosition is shared state: arrow clicks and settled swipes change it, and each then calls
 * updateBankInfo to redraw the views from it.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import app.network.AppUtils
import x.PayMethodResponse
import app.network.ResourceIds2
import app.network.TypedValue2
import app.network.ValueRegistry
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainTopBinding
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.adapter.SomeSinsangPayPayMethodRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.viewholder.SomeSinsangPayPayMethodEmptyViewHolder

class SomeSinsangPayMainTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainTopBinding>(itemView) {

    private var _payMethodAdapter: SomeSinsangPayPayMethodRecyclerAdapter? = null
    private var scrollListener: PayMethodScrollListener? = null

    /**
     * Index into the adapter's items of the page in view; internal so PayMethodScrollListener can
     * write it.
     */
    internal var currentPosition: Int = 0
    /**
     * Number of pay methods in the last bound response; the item at this index, if it has type
     * 104, is handled as the trailing register-account page.
     */
    private var payMethodCount: Int = 0

    override fun onViewAttached() {
        super.onViewAttached()

        //헤더 높이 설정
        binding.rvPayMethod.layoutParams.apply {
            this as ConstraintLayout.LayoutParams

            // With a screen height of 2000 and dpToPx(80) returning 240, the list gets (2000 -
            // 240) / 1.75 = 1005.7, truncated to 1005.
            val headerHeight = (ValueRegistry.screenHeight - AppUtils.dpToPx(80)) / 1.75
            height = headerHeight.toInt()
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ): Unit = binding.run {
        // A null payload returns before the indicator and arrow listeners are set, leaving the
        // view as it was.
        if (itemForRecycler.obj == null) {
            return
        }

        if (itemForRecycler.obj is PayMethodResponse) {
            currentPosition = 0

            val response = itemForRecycler.obj as PayMethodResponse
            payMethodCount = response.payMethods.size

            val listener: RecyclerListener = object : RecyclerListener {
                override fun onViewClick(
                    viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
                    position: Int,
                    type: Int,
                    obj: TypedValue2,
                    subPosition: Int,
                    clickParam: Any?
                ) {
                    // Only clicks from the empty-slot holder are forwarded, as click type 1 with
                    // the inner position; other clicks are dropped.
                    if (viewHolderClass == SomeSinsangPayPayMethodEmptyViewHolder::class.java) {
                        this@SomeSinsangPayMainTopViewHolder.onViewClick(1, position, clickParam)
                    }
                }

                override fun fetch() {
                    _payMethodAdapter?.setDataOfItems(response)
                }

            }

            _payMethodAdapter = SomeSinsangPayPayMethodRecyclerAdapter(this@SomeSinsangPayMainTopViewHolder.context, null, listener)

            val layoutManager = LinearLayoutManager(this@SomeSinsangPayMainTopViewHolder.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            ViewFlowerUtil.initRecyclerView(rvPayMethod, _payMethodAdapter!!, layoutManager)

            listener.fetch()
            val snapHelperStart: SnapHelper = PagerSnapHelper()

            // A SnapHelper refuses to attach while the RecyclerView already has a fling listener,
            // so the one left by the previous bind's helper is cleared first.
            rvPayMethod.onFlingListener = null

            snapHelperStart.attachToRecyclerView(rvPayMethod)

            rvPayMethod.apply {
                clipToPadding = false
                setPadding(AppUtils.dpToPx(40), 0, AppUtils.dpToPx(40), 0)
            }

            // A rebind swaps the previous scroll listener for one on the new layout manager.
            scrollListener?.let { rvPayMethod.removeOnScrollListener(it) }
            scrollListener = PayMethodScrollListener(layoutManager, this@SomeSinsangPayMainTopViewHolder)
            rvPayMethod.addOnScrollListener(scrollListener!!)
        }

        // The dot count is two more than the pay methods, so three methods give five dots.
        indicator.setCount(payMethodCount + 2)

        updateBankInfo()

        // Runs after updateBankInfo, so dot 1 is the selection right after binding.
        indicator.setSelected(1)

        //버튼 이벤트 연결
        flArrowLeft.setOnClickListener {
            // Steps back one page, clamped at 0, then scrolls there and redraws without waiting
            // for the scroll listener.
            currentPosition--

            if(currentPosition < 0){
                currentPosition = 0
            }

            rvPayMethod.smoothScrollToPosition(currentPosition)

            updateBankInfo()
        }

        flArrowRight.setOnClickListener {
            val adapter = _payMethodAdapter ?: return@setOnClickListener

            // Clamped to the last adapter index: with 4 items at index 3, a press gives 4, which
            // is set back to 3.
            currentPosition++

            if(currentPosition >= adapter.dataOfItems.size){
                currentPosition = adapter.dataOfItems.size - 1
            }

            rvPayMethod.smoothScrollToPosition(currentPosition)

            updateBankInfo()
        }
    }

    internal fun updateBankInfo() {
        val adapter = _payMethodAdapter ?: return

        if(adapter.isItemsEmpty()) {
            return
        }

        binding.run {
            // With no pay methods both arrows are hidden; otherwise only the right arrow is
            // disabled on this last page.
            if(currentPosition == payMethodCount && (adapter.dataOfItems.last().type == 104)){
                if(payMethodCount == 0){
                    tvBankAlias.text = "계좌를 등록해주세요."
                    flArrowLeft.visibility = View.GONE
                    flArrowRight.visibility = View.GONE
                } else {
                    tvBankAlias.text = "계좌를 등록해주세요."
                    flArrowLeft.visibility = View.VISIBLE
                    flArrowRight.visibility = View.VISIBLE
                    flArrowLeft.isEnabled = true
                    flArrowRight.isEnabled = false
                }
                tvCount.text = ""
            } else if (adapter.dataOfItems[currentPosition].obj is PayMethodResponse.PayMethod){
                val item = adapter.dataOfItems[currentPosition].obj as PayMethodResponse.PayMethod

                val description = CommonUtil.fromHtml(AppUtils.getString(
                    ResourceIds2.string.loc_text_17,
                    currentPosition + 1, payMethodCount
                ))

                tvBankAlias.text = item.alias
                tvCount.text = description

                flArrowLeft.isEnabled = currentPosition != 0
                flArrowRight.isEnabled = currentPosition != adapter.dataOfItems.size - 1
            }

            when{
                // With 10 or more pay methods the plus icon is hidden, with none the indicator is
                // hidden, and any shown indicator selects dot currentPosition + 1.
                payMethodCount <= 0 -> {
                    indicator.visibility = View.GONE
                    ivPlus.visibility = View.VISIBLE
                }
                payMethodCount >= 10 -> {
                    indicator.visibility = View.VISIBLE
                    ivPlus.visibility = View.GONE
                    indicator.setSelected(currentPosition + 1)
                }
                else -> {
                    indicator.visibility = View.VISIBLE
                    ivPlus.visibility = View.VISIBLE
                    indicator.setSelected(currentPosition + 1)
                }
            }

            ivPlus.isSelected = (adapter.dataOfItems[currentPosition].type == 104)
        }
    }
}
