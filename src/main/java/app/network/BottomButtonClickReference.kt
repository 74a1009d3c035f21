/*
 * Wraps a bound fragment reference as an OrderSummary callback that hands the fragment and item to
 * SinsangDeliveryFragment.dispatch instead of calling onBottomButtonClick directly.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BottomButtonClickReference(obj: Any?) : FunctionReferenceImpl(
    1, obj, SinsangDeliveryFragment::class.java, "onBottomButtonClick",
    "onBottomButtonClick(Lnet/dravonix/ssmarket/feature/dome/orderlist/presentation/sinsangdelivery/uimodel/DomeSinsangDeliveryItemUiModel;)V",
    0
), (OrderSummary) -> Unit {
    override fun invoke(item: OrderSummary) {
        invokeTarget(item)
    }

    fun invokeTarget(item: OrderSummary) {
        // The click is routed through the fragment's indirect dispatcher rather than a direct call.
        val args = arrayOf<Any?>(receiver as SinsangDeliveryFragment, item)
        // Three keys are drawn here in order and a fourth inside the call. They are passed as the
        // fourth, first, third and then second key, so the second and third are swapped.
        val firstKey = CallKeys.nextKey()
        val secondKey = CallKeys.nextKey()
        val thirdKey = CallKeys.nextKey()
        SinsangDeliveryFragment.dispatch(CallKeys.nextKey(), args, 1941510733, -1941510728, firstKey, thirdKey, secondKey)
    }
}
