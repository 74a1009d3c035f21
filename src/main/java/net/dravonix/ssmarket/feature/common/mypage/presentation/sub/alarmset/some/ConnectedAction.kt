/*
 * Wraps an AlarmSetViewModel as a no-argument function object. The name and signature passed to
 * FunctionReferenceImpl are what reflection reports for it, but invoke runs onAlarmClick.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel

internal class ConnectedAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    AlarmSetViewModel::class.java,
    "onConnected",
    "onConnected()V",
    0
), Function0<Any?> {
    /**
     * The cast throws if the receiver given to the constructor is null or is not an
     * AlarmSetViewModel.
     */
    override fun invoke() {
        (receiver as AlarmSetViewModel).onAlarmClick()
    }
}
