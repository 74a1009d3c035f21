/*
 * Backs a pay-method management list made of a header row holding the method count, one row per
 * pay method, a bottom row and an empty-state row. setDataOnView rebuilds the rows from a
 * response, while changeAlias and deletePayMethodItem patch single rows and send narrow change
 * notices. payMethodCount and the shared header item must stay in step, since the header view
 * reads its count from that item's data.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder.SinsangPayManageEmptyViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder.SinsangPayManageItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder.SinsangPayManageTopViewHolder

import x.AppResources
import x.PayMethodResponse
import x.PayMethodResponse.PayMethod
import x.RecyclerItem

class SinsangPayManageRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) :
    MyRecyclerAdapter(context, onRefreshListener, listener) {
    /**
     * The same instance is appended at the end of every rebuild, and its data is always null.
     */
    private val itemForRecyclerBottom: RecyclerItem
    val itemForRecyclerTop: RecyclerItem
    private var payMethodCount: Int

    init {
        payMethodCount = 0
        itemForRecyclerTop = RecyclerItem(106, payMethodCount)
        itemForRecyclerBottom = RecyclerItem(100, null)

        // View types: 106 header, 105 pay method row, 100 bottom, 101 empty
        manager.addType(
            106,
            AppResources.layout.viewholder_common_sinsangpay_pay_manage_top,
            SinsangPayManageTopViewHolder::class.java
        )
        manager.addType(
            105,
            AppResources.layout.viewholder_some_sinsangpay_pay_manage_item,
            SinsangPayManageItemViewHolder::class.java
        )
        manager.addType(
            100,
            AppResources.layout.viewholder_some_sinsangpay_pay_manage_bottom,
            ViewHolderVoid::class.java
        )
        manager.addType(
            101,
            AppResources.layout.viewholder_common_sinsangpay_pay_manage_empty,
            SinsangPayManageEmptyViewHolder::class.java
        )

        // Row 0 starts as the header, which the position-0 count refresh in deletePayMethodItem
        // relies on.
        dataOfItems.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerTop)
    }

    fun setDataOnView(response: PayMethodResponse) {
        retain()

        payMethodCount = response.payMethods.size
        // If no rows are left after retain(), the shared header is re-added; if row 0 is already a
        // header, only its count changes. For example, two methods give header(2), two 105 rows,
        // then the bottom row, for four rows.
        if (dataOfItems.isEmpty()) {
            itemForRecyclerTop.data = payMethodCount
            dataOfItems.add(itemForRecyclerTop)
        } else if (dataOfItems[0].type == 106) {
            dataOfItems[0].data = payMethodCount
        }

        for (payMethod in response.payMethods) {
            dataOfItems.add(RecyclerItem(105, payMethod))
        }

        dataOfItems.add(itemForRecyclerBottom)

        notifyDataSetChanged()
    }

    /**
     * Updates the alias of each PayMethod with this id in place and redraws its row, without
     * adding or removing rows.
     */
    fun changeAlias(payMethodId: Long, alias: String) {
        for (cf in dataOfItems) {
            val data = cf.data
            if (data is PayMethod) {
                if (data.id == payMethodId) {
                    val index = dataOfItems.indexOf(cf)
                    data.alias = alias
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun deletePayMethodItem(payMethodId: Long) {
        // The count drops before the search, so going from 1 to 0 takes the empty-state path and
        // leaves the last row in place.
        payMethodCount--
        if (payMethodCount <= 0) {
            payMethodCount = 0
            // 3: no pay methods left
            updateMessageNoData(3)
            return
        }

        // For example, a count of 2 becomes 1 and the header at position 0 redraws to show 1.
        itemForRecyclerTop.data = payMethodCount
        notifyItemChanged(0)

        for (cf in dataOfItems) {
            if (cf.type == 105 && cf.data is PayMethod) {
                val data = cf.data as PayMethod
                if (data.id == payMethodId) {
                    val index = dataOfItems.indexOf(cf)
                    dataOfItems.remove(cf)
                    notifyItemRemoved(index)
                    // Stops at the first match, so the loop never continues over the list after it
                    // has changed.
                    break
                }
            }
        }
    }

    override fun addMessage(status: Int) {
        // Status 3 appends an empty-state row after the existing rows and announces it at the last
        // index, while other statuses keep the base behaviour.
        if (status == 3) {
            dataOfItems.add(RecyclerItem(101, null))
            notifyItemInserted(itemCount - 1)
            return
        }

        super.addMessage(status)
    }
}
