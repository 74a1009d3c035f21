/*
 * Wraps a bound reference to the activity's goToOrderList as a no-argument function; invoking
 * casts the stored receiver and calls it.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToOrderListFunction(obj: Any?) :
    FunctionReferenceImpl(0, obj, DomeStoreReviewInfoActivity::class.java, "goToOrderList", "goToOrderList()V", 0),
    () -> Any? {

    override fun invoke() {
        (receiver as DomeStoreReviewInfoActivity).goToOrderList()
    }
}
