/*
 * Binds an AlarmSetViewModel as a no-argument function. The metadata passed to
 * FunctionReferenceImpl names RemoteActionCompatParcelizer, but invoke calls toggleVibration, so
 * that name is only what reflection reports.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel

internal class RemoteActionAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    AlarmSetViewModel::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer()V",
    0
), Function0<Any?> {
    /**
     * Throws when the stored receiver is null or not an AlarmSetViewModel.
     */
    override fun invoke() {
        (receiver as AlarmSetViewModel).toggleVibration()
    }
}
