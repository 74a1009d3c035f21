/*
 * Turns MediaSessionCompatQueueItem on a bound DomeSinsangTalkChattableOrderListViewModel into a
 * () -> Unit callback with arity 0.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel

internal class MediaSessionReference(rece : Object) : FunctionReferenceImpl(0, rece, DomeSinsangTalkChattableOrderListViewModel::class.java, "MediaSessionCompatQueueItem", "MediaSessionCompatQueueItem()V", 0), () -> Unit {

    override fun invoke(): Unit = mediaSession()

    /**
     * The receiver is cast on every call, so a receiver of the wrong type fails at invoke time.
     */
    fun mediaSession(): Unit = (receiver as DomeSinsangTalkChattableOrderListViewModel).MediaSessionCompatQueueItem()

}
