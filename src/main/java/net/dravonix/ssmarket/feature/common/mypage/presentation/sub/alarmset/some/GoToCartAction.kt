/*
 * Turns a SomeAlarmSetActivity into a no-argument callback that calls goToCart on it. A receiver
 * of any other type makes invoke throw.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToCartAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeAlarmSetActivity::class.java,
    "goToCart",
    "goToCart()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as SomeAlarmSetActivity).goToCart()
    }
}
