/*
 * Renders the footer row of a list by its Bottom.status, showing either the spinKit loading
 * indicator or the flStatus box with text in tvStatus. Only status 2 makes the text clickable. Its
 * click switches the row to loading in place and asks the listener to fetch again through
 * onFetchViewClick.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder

import android.view.View

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Bottom
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.CommonRecyclerBottomBinding
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.Log

import x.RecyclerItem

class ViewHolderBottomLoading(itemView: View) :
    ViewHolderGeneralAbstract<CommonRecyclerBottomBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val b = binding
        Log.d(TAG, "setDataOnView")
        // 우선 click 이벤트 disable
        b.tvStatus.isClickable = false

        // 1: loading, 2: 다시 불러오기, 3: 전달받은 메시지, 4/6/7: 3/6/12개월 조회 제한 안내
        val bottom = itemForRecycler.data as Bottom
        // Every branch sets both spinKit and flStatus visibility, since a recycled holder may
        // still show the state of the row it bound before.
        when (bottom.status) {
            1 -> {
                b.spinKit.visibility = View.VISIBLE
                b.flStatus.visibility = View.GONE
            }
            2 -> {
                b.spinKit.visibility = View.GONE
                b.flStatus.visibility = View.VISIBLE
                b.tvStatus.text = getString(R.string.loc_text_606)
                // The clickable flag is cleared above on every bind, so only this branch leaves it
                // on.
                b.tvStatus.isClickable = true
                b.tvStatus.setOnClickListener {
                    // Status is written back to the Bottom object, so a later rebind of this row
                    // shows loading instead of the retry text.
                    bottom.status = 1
                    b.spinKit.visibility = View.VISIBLE
                    b.flStatus.visibility = View.GONE
                    onFetchViewClick()
                }
            }
            4 -> {
                b.spinKit.visibility = View.GONE
                b.flStatus.visibility = View.VISIBLE
                b.tvStatus.text = "더 이상 데이터가 없습니다.\n3개월이 지난 주문서는 검색되지 않습니다."
            }
            6 -> {
                b.spinKit.visibility = View.GONE
                b.flStatus.visibility = View.VISIBLE
                b.tvStatus.text = "더 이상 데이터가 없습니다.\n6개월이 지난 주문서는 검색되지 않습니다."
            }
            7 -> {
                b.spinKit.visibility = View.GONE
                b.flStatus.visibility = View.VISIBLE
                b.tvStatus.text = "더 이상 데이터가 없습니다.\n12개월이 지난 주문서는 검색되지 않습니다."
            }
            3 -> {
                b.spinKit.visibility = View.GONE
                b.flStatus.visibility = View.VISIBLE
                b.tvStatus.text = bottom.msg
            }
            else -> {
                b.spinKit.visibility = View.GONE
                b.flStatus.visibility = View.VISIBLE
                b.tvStatus.text = getString(R.string.loc_text_696)
            }
        }
    }
}
