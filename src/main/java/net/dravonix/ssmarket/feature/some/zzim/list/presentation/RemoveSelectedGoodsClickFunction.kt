/*
 * Delete button handler as a () -> Unit that calls the activity's onRemoveSelectedGoodsClick with
 * no arguments.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

/** 삭제 버튼 클릭 함수 */
internal class RemoveSelectedGoodsClickFunction(private val activity: SomeZzimListActivity) :
    () -> Unit {

    override fun invoke() {
        activity.onRemoveSelectedGoodsClick()
    }
}
