/*
 * Wraps a bound DomeOrderListViewModel's read as a () -> Unit. A receiver of any other type fails
 * the cast when invoked.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel

internal class ReadReference(obj: Any?) : FunctionReferenceImpl(
    0, obj, DomeOrderListViewModel::class.java, "read", "read()V", 0
), () -> Unit {
    override fun invoke() {
        invokeTarget()
    }

    fun invokeTarget() {
        (receiver as DomeOrderListViewModel).read()
    }
}
