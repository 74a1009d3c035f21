/*
 * Lets the activity's finish be passed as a no-argument callback. Each invoke casts the bound
 * receiver and calls finish on it.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "finish", "finish()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).finish()
    }
}
