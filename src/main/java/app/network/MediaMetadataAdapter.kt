package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

/**
 * Wraps the view model's no-argument MediaMetadataCompat as a no-argument callback bound to one
 * receiver.
 */
internal class MediaMetadataAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "MediaMetadataCompat", "MediaMetadataCompat()V", 0),
    () -> Any? {
    fun mediaMetadataCompat() { (receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel).MediaMetadataCompat() }
    override fun invoke() { mediaMetadataCompat() }
}
