/*
 * Turns goToGuide on the bound activity into a no-argument callback. Each invoke casts the
 * receiver and calls the method.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToGuideRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStockManagementActivity::class.java, "goToGuide", "goToGuide()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SomeStockManagementActivity).goToGuide()
    }
}
