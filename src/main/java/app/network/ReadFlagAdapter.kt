/*
 * Boolean callback whose reference metadata names the view model's RemoteActionCompatParcelizer,
 * but invoke does not call that member: it packs the view model and the flag into an argument
 * array for the view model's static dispatch.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

// Boolean 인자를 받는 뷰모델 함수 참조
internal class ReadFlagAdapter(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer(Z)V", 0),
    (Boolean) -> Any? {
    fun setFlag(flag: Boolean) {
        // 인자 배열과 키 값으로 뷰모델 디스패처 호출
        val args = arrayOf<Any?>(receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel, flag)
        val key = ViewModelDispatchKeys.next()
        val key1 = ViewModelDispatchKeys.next()
        val key2 = ViewModelDispatchKeys.next()
        // Four keys are drawn here, and the fourth, drawn inline, is passed third, after the first
        // constant.
        DomeSinsangTalkOrderListWithSomeStoreViewModel.dispatch(key, -1494338426, ViewModelDispatchKeys.next(), 1494338429, key1, key2, args)
    }

    override fun invoke(p: Boolean) {
        setFlag(p)
    }
}
