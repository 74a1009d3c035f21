/*
 * Exposes SomeAlarmSetActivity.openNotificationSettings as a zero-arity function bound to the
 * receiver passed in. Invoking it with a null or non-activity receiver throws on the cast.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenNotificationSettingsAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeAlarmSetActivity::class.java,
    "openNotificationSettings",
    "openNotificationSettings()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as SomeAlarmSetActivity).openNotificationSettings()
    }
}
