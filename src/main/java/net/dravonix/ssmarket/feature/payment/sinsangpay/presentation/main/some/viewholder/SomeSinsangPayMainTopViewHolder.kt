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
import app.network.fromHtml
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainTopBinding
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.adapter.SomeSinsangPayPayMethodRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.viewholder.SomeSinsangPayPayMethodEmptyViewHolder

/**
 * Shows a horizontal, page-snapping carousel of pay methods with prev/next buttons, a page
 * indicator and a selector, all driven by currentPosition.
 */
class SomeSinsangPayMainTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainTopBinding>(itemView) {

    private var _payMethodAdapter: SomeSinsangPayPayMethodRecyclerAdapter? = null

    internal var currentPosition: Int = 0
    private var payMethodCount: Int = 0

    override fun onViewAttached() {
        super.onViewAttached()

        //헤더 높이 설정
        binding.recyclerView.layoutParams.apply {
            this as ConstraintLayout.LayoutParams

            // Height is a fraction of the screen minus 80dp, e.g. a 2000px screen with 80dp =
            // 240px gives (2000 - 240) / 1.75 ≈ 1005px.
            val headerHeight = (ValueRegistry.screenHeight - AppUtils.dpToPx(80)) / 1.75
            height = headerHeight.toInt()
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ): Unit = binding.run {
        if (itemForRecycler.obj == null) {
            return
        }

        if (itemForRecycler.obj is PayMethodResponse) {
            // A fresh response restarts the carousel at the first page, so a recycled holder never
            // keeps an old index.
            currentPosition = 0

            val response = itemForRecycler.obj as PayMethodResponse
            payMethodCount = response.items.size

            val listener: RecyclerListener = object : RecyclerListener {
                override fun onViewClick(
                    viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
                    position: Int,
                    type: Int,
                    obj: TypedValue2,
                    subPosition: Int,
                    clickParam: Any?
                ) {
                    if (viewHolderClass == SomeSinsangPayPayMethodEmptyViewHolder::class.java) {
                        // Only taps on the empty-slot holder are forwarded, as click type 1; taps
                        // on regular pay method items are dropped here.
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

            ViewFlowerUtil.initRecyclerView(recyclerView, _payMethodAdapter!!, layoutManager)

            listener.fetch()
            val snapHelperStart: SnapHelper = PagerSnapHelper()

            // PagerSnapHelper throws if the RecyclerView already has a fling listener, so a rebind
            // must clear the previous one first.
            recyclerView.onFlingListener = null

            snapHelperStart.attachToRecyclerView(recyclerView)

            recyclerView.apply {
                clipToPadding = false
                // Side padding with clipToPadding off lets neighbouring pages peek in 40dp on each
                // side.
                setPadding(AppUtils.dpToPx(with = 40), 0, AppUtils.dpToPx(with = 40), 0)
            }

            // Each rebind that carries a PayMethodResponse adds another scroll listener; none are
            // removed here.
            recyclerView.addOnScrollListener(PayMethodScrollListener(layoutManager, this@SomeSinsangPayMainTopViewHolder))
        }

        // The indicator has two more slots than there are pay methods, and updateBankInfo selects
        // currentPosition + 1.
        pageIndicator.setCount(count = payMethodCount + 2)

        updateBankInfo()

        pageIndicator.setSelected(position = 1)

        //버튼 이벤트 연결
        previousButton.setOnClickListener {
            currentPosition--

            if(currentPosition < 0){
                currentPosition = 0
            }

            recyclerView.smoothScrollToPosition(currentPosition)

            updateBankInfo()
        }

        nextButton.setOnClickListener {
            val adapter = _payMethodAdapter ?: return@setOnClickListener

            currentPosition++

            if(currentPosition >= adapter.getDataOfItems().size){
                currentPosition = adapter.getDataOfItems().size - 1
            }

            recyclerView.smoothScrollToPosition(currentPosition)

            updateBankInfo()
        }
    }

    internal fun updateBankInfo() {
        val adapter = _payMethodAdapter ?: return

        if(adapter.isItemsEmpty()) {
            return
        }

        binding.run {
            // The page just past the last pay method is the add-account slot when the final
            // adapter item has type 104.
            if(currentPosition == payMethodCount && (adapter.getDataOfItems().last().type == 104)){
                // With no pay methods that slot is the only page, so both arrows are hidden.
                if(payMethodCount == 0){
                    titleText.text = "계좌를 등록해주세요."
                    previousButton.visibility = View.GONE
                    nextButton.visibility = View.GONE
                } else {
                    titleText.text = "계좌를 등록해주세요."
                    previousButton.visibility = View.VISIBLE
                    nextButton.visibility = View.VISIBLE
                    previousButton.isEnabled = true
                    nextButton.isEnabled = false
                }
                descriptionText.text = ""
            } else if (adapter.getDataOfItems()[currentPosition].obj is PayMethodResponse.PayMethodItem){
                val item = adapter.getDataOfItems()[currentPosition].obj as PayMethodResponse.PayMethodItem

                val description =                  AppUtils.getString(
                    ResourceIds2.string.loc_text_17,
                    currentPosition + 1, payMethodCount
                ).fromHtml()

                titleText.text = item.getDescription()
                descriptionText.text = description

                previousButton.isEnabled = currentPosition != 0
                // Next stays enabled up to the adapter's last index, which can include the
                // trailing add-account slot.
                nextButton.isEnabled = currentPosition != adapter.getDataOfItems().size - 1
            }

            when{
                payMethodCount <= 0 -> {
                    pageIndicator.visibility = View.GONE
                    selectorView.visibility = View.VISIBLE
                }
                // At ten or more pay methods the selector is hidden and only the indicator is
                // shown.
                payMethodCount >= 10 -> {
                    pageIndicator.visibility = View.VISIBLE
                    selectorView.visibility = View.GONE
                    pageIndicator.setSelected(position = currentPosition + 1)
                }
                else -> {
                    pageIndicator.visibility = View.VISIBLE
                    selectorView.visibility = View.VISIBLE
                    pageIndicator.setSelected(position = currentPosition + 1)
                }
            }

            // The selector is highlighted only when the current page is an item of type 104.
            selectorView.isSelected = (adapter.getDataOfItems()[currentPosition].type == 104)
        }
    }
}
