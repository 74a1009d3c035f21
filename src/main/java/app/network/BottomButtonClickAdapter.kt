/*
 * Turns the activity's bottom-button click into a callback on one item; rather than calling the
 * activity directly, it packs the activity and the item into an argument array and passes them to
 * the activity's static dispatch along with freshly drawn keys.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

// 하단 버튼 클릭 (onBottomButtonClick)
internal class BottomButtonClickAdapter(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeSinsangTalkOrderListWithSomeStoreActivity::class.java, "onBottomButtonClick", "onBottomButtonClick(Lnet/dravonix/ssmarket/core/ui/storeorderlist/dome/uimodel/DomeStoreOrderListItemUiModel;)V", 0),
    (DomeStoreOrderListItemUiModel) -> Any? {
    fun onBottomButtonClick(item: DomeStoreOrderListItemUiModel) {
        // 인자 배열과 키 값으로 액티비티 디스패처 호출
        val args = arrayOf<Any?>(receiver as DomeSinsangTalkOrderListWithSomeStoreActivity, item)
        val key = ActivityDispatch.Keys.next()
        val key1 = ActivityDispatch.Keys.next()
        val key2 = ActivityDispatch.Keys.next()
        // Four keys are drawn from ActivityDispatch.Keys, the fourth inline as the first argument,
        // and the others are passed as key, key2, key1, so the order they are drawn in differs
        // from the order they are passed in.
        DomeSinsangTalkOrderListWithSomeStoreActivity.dispatch(ActivityDispatch.Keys.next(), key, key2, key1, -658671691, args, 658671695)
    }

    override fun invoke(p: DomeStoreOrderListItemUiModel) {
        onBottomButtonClick(p)
    }
}
