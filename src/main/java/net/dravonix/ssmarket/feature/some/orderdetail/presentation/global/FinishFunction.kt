/*
 * Callback that finishes the held activity when invoked. Both invoke and performAction reach
 * activity.finish().
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class FinishFunction(private val activity: SomeGlobalOrderDetailActivity):() -> Unit {
    fun performAction() {
        activity.finish()
    }

    override fun invoke() {
        performAction()
    }
}
