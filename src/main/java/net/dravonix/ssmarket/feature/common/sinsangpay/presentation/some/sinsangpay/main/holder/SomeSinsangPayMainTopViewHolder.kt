/*
 * Binds the top slot of the pay main list: a padded horizontal card carousel, dot and status
 * indicators, prev and next arrows, and a caption. Each bind with a PayMethodResponse builds a
 * fresh nested adapter, fills it and attaches a scroll listener. The arrows and that listener both
 * move currentPosition and then call updateBankInfo. That method redraws the caption, the arrows
 * and the indicators from currentPosition, payMethodCount and the nested items. Clicks on the
 * nested empty card are forwarded outward as event 1.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangpayMainTopBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.paymethod.adapter.SomeSinsangPayPayMethodRecyclerAdapter
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.paymethod.holder.SomeSinsangPayPayMethodEmptyViewHolder
import x.AppResources
import x.PayMethodResponse
import x.RecyclerItem
import x.Vw
import x.Vy

class SomeSinsangPayMainTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainTopBinding>(itemView) {
    /**
     * Index into the nested adapter's items. It is reset to 0 for each new response and clamped by
     * the arrow handlers.
     */
    private var currentPosition = 0
    /**
     * Number of pay methods in the last response. updateBankInfo treats this index as the trailing
     * type 104 card when one exists.
     */
    private var payMethodCount = 0

    /**
     * Rebuilt on each bind that carries a response, and null before the first one; the next button
     * and updateBankInfo check for that.
     */
    private var _payMethodAdapter: SomeSinsangPayPayMethodRecyclerAdapter? = null

    /**
     * Kept so the next bind can remove it before adding its own.
     */
    private var scrollListener: ScrollListener? = null

    /**
     * Sizes the carousel: the width left after both 40dp side paddings, divided by 1.75. For
     * example, 1080 px minus 240 px gives 840 / 1.75 = 480 px.
     */
    override fun onViewAttached() {
        super.onViewAttached()

        // set view height
        val viewPagerHeight = (DeviceUtil.WIDTH_PIXEL - getDpToPx(80)) / 1.75
        (binding.rvBankCard.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = viewPagerHeight.toInt()
        }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem?>, itemForRecycler: RecyclerItem, position: Int) {
        binding.apply {
            if(itemForRecycler.data == null) return

            // Other non-null data skips the rebuild but still redraws from the previous state.
            if (itemForRecycler.data is PayMethodResponse) {
                this@SomeSinsangPayMainTopViewHolder.currentPosition = 0
                val payMethodResponse = itemForRecycler.data as PayMethodResponse
                this@SomeSinsangPayMainTopViewHolder.payMethodCount = payMethodResponse.payMethods.size

                // Only clicks from the empty-card holder go outward, as event 1 with the nested
                // event and object; all other card clicks are dropped.
                val payMethodListener: RecyclerListener = object: RecyclerListener {
                    override fun onViewClick(
                        eventViewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
                        event: Int,
                        eventPosition: Int,
                        eventItem: RecyclerItem,
                        viewId: Int,
                        obj: Any?
                    ) {
                        if (eventViewHolderClass == SomeSinsangPayPayMethodEmptyViewHolder::class.java)
                            this@SomeSinsangPayMainTopViewHolder.onViewClick(1, event, obj)
                    }

                    override fun fetch() {
                        if (this@SomeSinsangPayMainTopViewHolder._payMethodAdapter != null)
                            this@SomeSinsangPayMainTopViewHolder._payMethodAdapter!!.setDataOfItems(payMethodResponse)
                    }
                }

                this@SomeSinsangPayMainTopViewHolder._payMethodAdapter = SomeSinsangPayPayMethodRecyclerAdapter(
                    context, null, payMethodListener
                )

                val mLayoutManager = LinearLayoutManager(context)
                mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

                // Recycler View 설정
                ViewFlowerUtil.initRecyclerView(rvBankCard, this@SomeSinsangPayMainTopViewHolder._payMethodAdapter!!, mLayoutManager)
                // Runs after the adapter is assigned, since fetch does nothing while the field is
                // null.
                payMethodListener.fetch()

                val snapHelper: Vy = Vw()
                rvBankCard.onFlingListener = null
                snapHelper.attachToRecyclerView(rvBankCard)
                // With clipToPadding off, the 40dp side padding leaves room where neighbouring
                // cards stay visible.
                rvBankCard.clipToPadding = false
                rvBankCard.setPadding(getDpToPx(40), 0, getDpToPx(40), 0)

                // Recyclerview에 스크롤 리스너 설정
                this@SomeSinsangPayMainTopViewHolder.scrollListener?.let { rvBankCard.removeOnScrollListener(it) }
                // After the removal above, only this listener remains, and it reads positions from
                // the new layout manager.
                this@SomeSinsangPayMainTopViewHolder.scrollListener = ScrollListener(mLayoutManager, this@SomeSinsangPayMainTopViewHolder)
                rvBankCard.addOnScrollListener(this@SomeSinsangPayMainTopViewHolder.scrollListener!!)
            }

            // 전체 카드 페이저 갯수 설정
            pagerDotIndicator.setCount(payMethodCount + 2)

            // 페이저 하단 안내문 설정
            updateBankInfo()

            // 페이저 첫번째 page 설정
            pagerDotIndicator.setSelected(1)

            // Steps back one card, clamped at 0. For example, at 0 it goes to -1, is reset to 0
            // and scrolls there again.
            btnPagerPrev.setOnClickListener {
                val currentItem = --this@SomeSinsangPayMainTopViewHolder.currentPosition
                if (currentItem < 0)
                    this@SomeSinsangPayMainTopViewHolder.currentPosition = 0

                rvBankCard.smoothScrollToPosition(this@SomeSinsangPayMainTopViewHolder.currentPosition)
                this@SomeSinsangPayMainTopViewHolder.updateBankInfo()
            }
            // Steps forward, clamped to the last nested item. For example, with 4 items at index 3
            // it becomes 4 and is reset to 3.
            btnPagerNext.setOnClickListener {
                val payMethodAdapter = _payMethodAdapter ?: return@setOnClickListener

                val currentItem = ++this@SomeSinsangPayMainTopViewHolder.currentPosition
                if (currentItem >= payMethodAdapter.dataOfItems.size)
                    this@SomeSinsangPayMainTopViewHolder.currentPosition = payMethodAdapter.dataOfItems.size - 1

                rvBankCard.smoothScrollToPosition(this@SomeSinsangPayMainTopViewHolder.currentPosition)
                this@SomeSinsangPayMainTopViewHolder.updateBankInfo()
            }
        }
    }

    // 현재 위치에 맞게 페이저 하단 안내문 갱신
    private fun updateBankInfo() {
        // Nothing is redrawn before the first response or while the adapter has no items.
        if (_payMethodAdapter == null || _payMethodAdapter!!.isItemsEmpty()) return
        binding.apply {
            val adapter = _payMethodAdapter!!

            // 104: 계좌 등록(빈 카드) 타입
            if (currentPosition == payMethodCount && adapter.dataOfItems.last().type == 104) {
                // On the trailing type 104 card, having no methods hides both arrows. Otherwise
                // this is the last card, so prev is enabled and next is disabled.
                if (this@SomeSinsangPayMainTopViewHolder.payMethodCount == 0) {
                    tvPaymentMethodTitle.text = "계좌를 등록해주세요."
                    btnPagerPrev.visibility = View.GONE
                    btnPagerNext.visibility = View.GONE
                }
                else {
                    tvPaymentMethodTitle.text = "계좌를 등록해주세요."
                    btnPagerPrev.visibility = View.VISIBLE
                    btnPagerNext.visibility = View.VISIBLE
                    btnPagerPrev.isEnabled = true
                    btnPagerNext.isEnabled = false
                }

                tvBankInfo.text = ""
            }
            else if ((adapter.dataOfItems[currentPosition].data) is PayMethodResponse.PayMethod) {
                // The caption gets the 1-based position and the total; for example, index 1 of 5
                // passes 2 and 5.
                val payMethodInfo = ((adapter.dataOfItems[currentPosition].data) as PayMethodResponse.PayMethod)
                val guideText = CommonUtil.fromHtml(getString(AppResources.string.loc_text_17, currentPosition + 1, payMethodCount))

                tvPaymentMethodTitle.text = payMethodInfo.title
                tvBankInfo.text = guideText
                btnPagerPrev.isEnabled = currentPosition != 0
                // Next compares against the item count, so it stays enabled just before a trailing
                // type 104 card.
                btnPagerNext.isEnabled = currentPosition != adapter.dataOfItems.size - 1
            }

            when {
                payMethodCount <= 0 -> {
                    pagerDotIndicator.visibility = View.GONE
                    rvPageStatusIndicator.visibility = View.VISIBLE
                }

                // From 10 methods up the status indicator is hidden, and from 1 to 9 both show.
                // The dots use currentPosition + 1, so card 0 is dot 1.
                payMethodCount >= 10 -> {
                    pagerDotIndicator.apply {
                        pagerDotIndicator.visibility = View.VISIBLE
                        pagerDotIndicator.setSelected(currentPosition + 1)
                    }

                    rvPageStatusIndicator.visibility = View.GONE
                }

                else -> {
                    pagerDotIndicator.apply {
                        visibility = View.VISIBLE
                        setSelected(currentPosition + 1)
                    }

                    rvPageStatusIndicator.visibility = View.VISIBLE
                }
            }

            // The status indicator is selected only while the current card is type 104.
            rvPageStatusIndicator.setSelected(adapter.dataOfItems[currentPosition].type == 104)
        }
    }

    class ScrollListener(
        private val layoutManager: LinearLayoutManager,
        private val holder: SomeSinsangPayMainTopViewHolder
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Acts only once scrolling settles, using the first fully visible card. For example,
            // settling on index 2 from 1 sets 2 and redraws.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()

                // NO_POSITION, which is returned while no card is fully visible, and an unchanged
                // position are both ignored.
                if (position != RecyclerView.NO_POSITION && holder.currentPosition != position) {
                    holder.currentPosition = position
                    holder.updateBankInfo()
                }
            }
        }
    }
}
