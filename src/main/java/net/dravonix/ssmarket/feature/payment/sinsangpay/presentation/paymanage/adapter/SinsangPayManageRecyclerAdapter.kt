/*
 * Shows the pay-method management list as a count header (type 106), one row per pay method (105),
 * a footer (100) and, when none remain, an empty notice (101). setDataOnView fills it from a
 * response. changeAlias and deletePayMethodItem patch single rows and share payMethodCount, which
 * is mirrored into the header's obj.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder.SinsangPayManageEmptyViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder.SinsangPayManageItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder.SinsangPayManageTopViewHolder
import composeRuntime.PayMethodListResponse
import composeRuntime.PayMethodListResponse.PayMethod
import x.RecyclerItem

class SinsangPayManageRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    private var payMethodCount = 0
    /**
     * Starts with obj 0; later code updates obj instead of replacing this item.
     */
    val itemForRecyclerTop = RecyclerItem(106, payMethodCount)
    private val itemForRecyclerBottom = RecyclerItem(100, null)

    init {
        manager.addType(106, R.layout.viewholder_common_sinsangpay_pay_manage_top, SinsangPayManageTopViewHolder::class.java)
        manager.addType(105, R.layout.viewholder_some_sinsangpay_pay_manage_item, SinsangPayManageItemViewHolder::class.java)
        manager.addType(100, R.layout.viewholder_some_sinsangpay_pay_manage_bottom, ViewHolderVoid::class.java)
        manager.addType(101, R.layout.viewholder_common_sinsangpay_pay_manage_empty, SinsangPayManageEmptyViewHolder::class.java)

        dataOfItems.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerTop)
    }

    /**
     * SinsangPayManage 정보를 화면에 표시
     */
    fun setDataOnView(response: PayMethodListResponse) {
        retain()

        payMethodCount = response.payMethods.size
        // Ensures position 0 is the header holding the new count: it is added when the list is
        // empty and updated in place when already present.
        if (dataOfItems.isEmpty()) {
            itemForRecyclerTop.obj = payMethodCount
            dataOfItems.add(itemForRecyclerTop)
        } else if ((dataOfItems[0] as RecyclerItem).type == 106) {
            (dataOfItems[0] as RecyclerItem).obj = payMethodCount
        }

        response.payMethods.forEach { e: PayMethod ->
            dataOfItems.add(RecyclerItem(105, e))
        }
        dataOfItems.add(itemForRecyclerBottom)
        notifyDataSetChanged()
    }

    /**
     * 변경된 알리아스 정보를 화면에 반영
     */
    fun changeAlias(payMethodId: Long, alias: String) {
        // There is no break here, so every row with a matching id gets the alias and its own
        // change notification.
        for (item in dataOfItems) {
            if (item.obj is PayMethod) {
                val payMethod = item.obj as PayMethod
                if (payMethod.id == payMethodId) {
                    val targetIdx = dataOfItems.indexOf(item)
                    payMethod.alias = alias
                    notifyItemChanged(targetIdx)
                }
            }
        }
    }

    /**
     * 결제수단 삭제 정보 화면 반영
     *
     * @param payMethodId 삭제된 결제수단 아이디
     */
    fun deletePayMethodItem(payMethodId: Long) {
        // Example: with 2 methods, one delete leaves 1, so the header shows 1 and the row is
        // removed. With 1 method, the count hits 0 and the no-data branch runs instead.
        payMethodCount--

        if (payMethodCount <= 0) {
            payMethodCount = 0

            // 모든 결제수단이 제거되었다면 NoData 표시
            updateMessageNoData(3);
            return;
        }

        // Top 부분 현재 결제수단 카운트 정보 반영
        itemForRecyclerTop.obj =
            payMethodCount
        notifyItemChanged(0)


        // 삭제 대상 결제수단 제거
        for (item in dataOfItems) {
            if (item.type == 105 && item.obj is PayMethod) {
                if ((item.obj as PayMethod).id == payMethodId) {
                    // Taken before removal so notifyItemRemoved reports the row's old position.
                    val targetIdx =
                        dataOfItems.indexOf(item)
                    dataOfItems.remove(item)

                    notifyItemRemoved(targetIdx)
                    // Stops right after the list changes, so iteration never continues over it.
                    break
                }
            }
        }
    }

    override fun addMessage(status: Int) {
        // Status 3 appends the empty notice and reports it at the last position; other statuses go
        // to the base class.
        if (status == 3) {
            dataOfItems.add(RecyclerItem(101, null))
            notifyItemInserted(itemCount - 1)
        } else {
            super.addMessage(status)
        }
    }
}
