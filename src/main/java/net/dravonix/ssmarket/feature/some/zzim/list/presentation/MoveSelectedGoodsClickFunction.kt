/*
 * Move button handler as a () -> Unit that calls the activity's onMoveSelectedGoodsClick.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

/** 이동 버튼 클릭 함수 */
internal class MoveSelectedGoodsClickFunction(private val activity: SomeZzimListActivity) :
    () -> Unit {

    override fun invoke() {
        activity.onMoveSelectedGoodsClick()
    }
}
