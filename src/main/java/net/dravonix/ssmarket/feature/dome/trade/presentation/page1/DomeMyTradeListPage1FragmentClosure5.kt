/*
 * Forwards each call to the wrapped producer and returns the owner it yields, calling the producer
 * again on every invocation.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class DomeMyTradeListPage1FragmentClosure5(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override operator fun invoke() = ownerProducer()
}
