/*
 * Turns MediaMetadataCompat on a bound DomeSinsangTalkChattableOrderListViewModel into a () ->
 * Unit, so callers can trigger it without holding the view model.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

internal class MediaMetadataReference(rece : Object) : FunctionReferenceImpl(0, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "MediaMetadataCompat", "MediaMetadataCompat()V", 0), () -> Unit {


    override fun invoke(): Unit = mediaMetadata()

    /**
     * Throws ClassCastException if the receiver is of another type.
     */
    fun mediaMetadata(): Unit = (receiver as DomeSinsangTalkChattableOrderListViewModel).MediaMetadataCompat()

}
