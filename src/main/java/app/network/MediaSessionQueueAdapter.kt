/*
 * Wraps the view model's no-argument MediaSessionCompatQueueItem as a no-argument callback bound
 * to one receiver, which is cast back to the view model on each invoke.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

internal class MediaSessionQueueAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreViewModel::class.java, "MediaSessionCompatQueueItem", "MediaSessionCompatQueueItem()V", 0),
    () -> Any? {
    fun mediaSessionQueue() { (receiver as DomeSinsangTalkOrderListWithSomeStoreViewModel).MediaSessionCompatQueueItem() }
    override fun invoke() { mediaSessionQueue() }
}
