/*
 * Gives the same bound call as OpenNotificationSettingsAction: invoke casts the receiver to
 * SomeAlarmSetActivity and calls openNotificationSettings, and throws if the cast fails.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenNotificationSettingsRef(receiver: Any?) : FunctionReferenceImpl(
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
