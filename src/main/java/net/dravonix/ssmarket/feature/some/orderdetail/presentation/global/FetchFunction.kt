/*
 * Callback that forwards an index to the activity's fetch. Calling invoke and calling fetch have
 * the same effect.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class FetchFunction(private val activity: SomeGlobalOrderDetailActivity):Function1<Int, Unit> {
    fun fetch(index: Int) {
        activity.fetch(index)
    }

    override fun invoke(p1: Int) {
        fetch(p1)
    }
}
