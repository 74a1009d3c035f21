/*
 * Binds an AlarmSetViewModel into a zero-arity function object. The reference metadata names
 * asInterface, but invoking it toggles sound through toggleSound.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel

internal class ViewModelAsInterfaceAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    AlarmSetViewModel::class.java,
    "asInterface",
    "asInterface()V",
    0
), Function0<Any?> {
    /**
     * The cast throws if the receiver is null or not an AlarmSetViewModel.
     */
    override fun invoke() {
        (receiver as AlarmSetViewModel).toggleSound()
    }
}
