/*
 * Wraps a SomeAlarmSetActivity as a zero-argument callback. Reflection reports
 * showDialogForRefreshToken, while invoke calls showRefreshTokenDialog on the receiver and throws
 * on a mismatched type.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowRefreshTokenDialogAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeAlarmSetActivity::class.java,
    "showDialogForRefreshToken",
    "showDialogForRefreshToken()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as SomeAlarmSetActivity).showRefreshTokenDialog()
    }
}
