/*
 * Wraps a SomeAlarmSetActivity as a zero-argument function whose invoke calls finish on it. The
 * cast throws for a null or mismatched receiver.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeAlarmSetActivity::class.java,
    "finish",
    "finish()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as SomeAlarmSetActivity).finish()
    }
}
