/*
 * Forwards the id of the goods being unselected to the activity's onGoodsUnselectClick as a (Long)
 * -> Unit.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

/** 상품 선택 해제 클릭 함수 */
internal class GoodsUnselectClickFunction(private val activity: SomeZzimListActivity) :
    (Long) -> Unit {

    override fun invoke(id: Long) {
        activity.onGoodsUnselectClick(id)
    }
}
