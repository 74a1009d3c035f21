package app

import app.network.ApiResponse2
import app.network.DoNotDisturbState
import app.network.NoticeRepository
import app.network.PushSettingsParcel
import app.network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import x.AppSettings

/**
 * The notification settings screen's store, written from its caller (AlarmSetViewModel: getSettings,
 * setAlarm, setSound, setVibration, setLed, saveDnd, pushSettings). Push on/off and do-not-disturb are the
 * server's, sent through [NoticeRepository]; sound, vibration and LED are the device's, kept in the app's
 * preferences (AppSettings). The preference keys and their default (off, as AppSettings' other flags) are a guess.
 */
class AlarmRepository @Inject constructor(private val notices: NoticeRepository) {

    /** The server's push settings joined with the switches kept on the device; a failure keeps the server's meta. */
    fun getSettings(): Flow<ResultWrapper<Settings>> = notices.getPushInfo().map { result ->
        when (result) {
            is ResultWrapper.Loading -> result
            is ResultWrapper.Success -> ResultWrapper.Success(Settings(result.data))
            is ResultWrapper.Failure -> ResultWrapper.Failure(Settings(result.data))
        }
    }

    fun setAlarm(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> = notices.updatePushMode(enabled)

    fun setSound(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> = keep(KEY_SOUND, enabled)

    fun setVibration(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> = keep(KEY_VIBRATION, enabled)

    fun setLed(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> = keep(KEY_LED, enabled)

    fun saveDnd(state: DoNotDisturbState): Flow<ResultWrapper<ApiResponse2>> = notices.updateDoNotDisturb(state)

    /** Stores a device switch and answers as a call that succeeded. */
    private fun keep(key: String, enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> = flow {
        emit(ResultWrapper.Loading)
        AppSettings.prefs.putBoolean(key, enabled)
        emit(ResultWrapper.Success(ApiResponse2(code = 200L)))
    }

    /** The answer of [getSettings]: the push settings as the screen reads them, under the server's meta. */
    class Settings(parcel: PushSettingsParcel) : ApiResponse2() {
        private val settings = PushSettings(parcel.content)

        init {
            meta = parcel.meta
        }

        fun pushSettings(): PushSettings = settings
    }

    class PushSettings(private val push: PushSettingsParcel.PushSettings) {
        fun alarm(): Boolean = push.pushMode
        fun sound(): Boolean = AppSettings.prefs.getBoolean(KEY_SOUND, false)
        fun vibration(): Boolean = AppSettings.prefs.getBoolean(KEY_VIBRATION, false)
        fun led(): Boolean = AppSettings.prefs.getBoolean(KEY_LED, false)
        fun dnd(): Boolean = push.noInterruptMode
        fun dndStart(): String = push.noInterruptStartTime
        fun dndEnd(): String = push.noInterruptEndTime
    }

    private companion object {
        const val KEY_SOUND = "ALARM_SOUND"
        const val KEY_VIBRATION = "ALARM_VIBRATION"
        const val KEY_LED = "ALARM_LED"
    }
}
