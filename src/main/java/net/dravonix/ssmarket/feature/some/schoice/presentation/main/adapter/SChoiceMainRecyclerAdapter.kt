/*
 * Shows goods in a two-column grid beneath two fixed header rows: an MD pick row (type 301) and a
 * caption row (type 305). Paged goods are appended as type 608 entries by setDataOfItems. The MD
 * pick row holds a shared Status whose obj is replaced by updateMDPickList. The headers are also
 * put in retainList, and updateMessageNoData and updateMessageError call retain() before adding a
 * message.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.viewholder.SChoiceMDPickViewHolder
import app.network.CommandBatch
import app.network.PageResult
import app.network.ResultWrapper
import app.network.SaleGoodsR
import app.network.TypedValue2

class SChoiceMainRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * The same Status object is used by every 301 entry, so an update still reaches the header
     * after setDataOfItems rebuilds the entries; it starts as Loading.
     */
    private val statusMDPick = Status(ResultWrapper.Loading)

    companion object {
        // Because it sits in the companion, all instances share it. Each new adapter sets it to
        // the header count (2), and getItemDecoration reads it.
        var staticViewCount: Int = 0
    }

    init {
        with(manager) {
            // Type 301 binds the MD pick row with SChoiceMDPickViewHolder; type 305 is a caption
            // layout bound by ViewHolderVoid.
            addType(301, SaleGoodsR.Layouts.schoice_row_md_pick, SChoiceMDPickViewHolder::class.java)
            addType(305, SaleGoodsR.Layouts.schoice_caption_today_sinsang, ViewHolderVoid::class.java)
        }

        val dataMDPick = TypedValue2(301, statusMDPick)
        val dataCaption = TypedValue2(305, null)

        /* 추가 정보, 보여야하는 아이템 */
        dataOfItems.add(dataMDPick)
        dataOfItems.add(dataCaption)

        retainList.add(dataMDPick)
        retainList.add(dataCaption)

        // 고정 표시될 아이템 수
        staticViewCount = retainList.size
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // Only goods cells are changed; header holders pass through untouched.
        if(viewHolder !is CommonGoodsItem2ColViewHolder) return
        viewHolder.apply {
            isZzimCountVisible = false
            isStoreNameVisible = false
        }
    }

    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    fun setDataOfItems(result: PageResult) {
        // This is read before anything is added, so the new goods start here. For example, if
        // itemCount matches the list size, 2 headers plus 36 goods put the next page at position
        // 38.
        val lastPosition = itemCount // 추가되는 대상의 영역, 이 위치부터 새 데이터가 추가된다.

        /* 아이템 다 지우고 후보 다시 넣기 */
        if (isItemsEmpty() || dataOfItems[0].type != 301) {
            dataOfItems.clear()
            dataOfItems.add(TypedValue2(301, statusMDPick))
            dataOfItems.add(TypedValue2(305, null))
        }

        dataOfItems.addAll(
            result.items().map { item ->
                TypedValue2(608, item)
            }
        )
        notifyItemInserted(lastPosition)
    }

    fun updateMDPickList(result: ResultWrapper<out CommandBatch>) {
        // Changes the shared Status in place and redraws position 0, which setDataOfItems keeps as
        // the MD pick row.
        statusMDPick.obj = result
        updateItem(0)
    }

    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(2, 608, dataOfItems)
    }

    override fun getItemDecoration(): CommonGoodsItemDecoration {
        // staticViewCount (2) tells the decoration how many leading rows are fixed headers.
        return CommonGoodsItemDecoration(dataOfItems, staticViewCount, 2, 0)
    }
}
