/*
 * Makes RatingCompat on a bound DomeSinsangTalkChattableOrderListViewModel callable as a () ->
 * Unit, casting the stored receiver on each call.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

internal class RatingCompatReference(rece : Object) : FunctionReferenceImpl(0, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "RatingCompat", "RatingCompat()V", 0), () -> Unit {

    override fun invoke(): Unit = ratingCompat()

    fun ratingCompat(): Unit = (receiver as DomeSinsangTalkChattableOrderListViewModel).RatingCompat()

}
