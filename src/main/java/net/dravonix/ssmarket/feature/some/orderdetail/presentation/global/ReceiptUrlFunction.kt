/*
 * Callback that passes a receipt URL string unchanged to the activity's goToReceiptUrl. Calling
 * invoke and calling goToReceiptUrl are equivalent.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class ReceiptUrlFunction(private val activity: SomeGlobalOrderDetailActivity): Function1<String, Unit> {
    override fun invoke(p1: String) {
        goToReceiptUrl(p1)
    }

    fun goToReceiptUrl(url: String) {
        activity.goToReceiptUrl(url)
    }

}
