package net.dravonix.ssmarket.core.ui.ad.backad.adapter

import app.network.ClickedItem

interface BackAdAdapter {
    fun getItemCount(): Int

    val goodsCount: Int

    fun indexOf(anyItem: Any?): Int

    /**
     * 새로운 뒤로가기 광고를 화면에 추가
     *
     * @param index 어댑터 내부 index
     */
    fun addItem(index: Int, itemForRecycler: ClickedItem)

    /**
     * 현재 화면에 표시되고 있는 뒤로가기 광고 제거
     */
    fun removeItem(position: Int)

    /**
     * 현재 어댑터에서 BackAd 가 위치한 index 반환
     */
    fun indexOfBackAd(): Int?

    companion object {
        // Must not collide with any other view type used by the same adapter.
        const val VIEW_TYPE_BACK_AD = 1717
    }
}
