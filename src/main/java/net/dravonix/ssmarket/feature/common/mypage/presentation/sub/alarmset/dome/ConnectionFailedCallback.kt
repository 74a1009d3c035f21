/*
 * Each invoke calls onConnectionFailed on the held activity, so its handler travels as a plain
 * function.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

// Function reference to DomeAlarmSetActivity.onConnectionFailed()
internal class ConnectionFailedCallback(private val receiver: DomeAlarmSetActivity) : Function0<Unit> {
    override fun invoke() {
        receiver.onConnectionFailed()
    }
}
