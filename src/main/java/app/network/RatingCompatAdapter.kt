/*
 * Wraps the view model's no-argument RatingCompat as a no-argument callback; invoke casts the
 * bound receiver to the view model and calls RatingCompat on it.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

// 뷰모델 RatingCompat 함수 참조
internal class RatingCompatAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "RatingCompat", "RatingCompat()V", 0),
    () -> Any? {
    fun ratingCompat() { (receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel).RatingCompat() }
    override fun invoke() { ratingCompat() }
}
