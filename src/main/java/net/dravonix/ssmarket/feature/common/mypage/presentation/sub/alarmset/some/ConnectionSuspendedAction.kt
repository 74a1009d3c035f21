/*
 * Binds an AlarmSetViewModel into a zero-arity function. The reference metadata reports
 * onConnectionSuspended, while invoking it calls toggleLed on that receiver.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel

internal class ConnectionSuspendedAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    AlarmSetViewModel::class.java,
    "onConnectionSuspended",
    "onConnectionSuspended()V",
    0
), Function0<Any?> {
    /**
     * The cast fails with an exception when the receiver is null or of another type.
     */
    override fun invoke() {
        (receiver as AlarmSetViewModel).toggleLed()
    }
}
