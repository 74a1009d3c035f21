package app.network

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.data.secrets.Secrets
import x.AppSettings

class PopupRepositoryImpl @Inject constructor(
    internal val sessionApi: SessionApi,
    internal val sessionController: SessionController,
    internal val listenerDispatcher: ListenerDispatcher
) : ConfigSource {
    // Emits the stored entry only when key and value are set and the auto-login flag is on.
    override fun observeEntry(): Flow<PreferenceEntry?> {
        // Both flows read once and then complete, so the combined result is emitted once per
        // collection and does not follow later writes.
        return combine(
            flow {
                coroutineScope {
                    // A missing stored entry falls back to an empty PreferenceEntry, which the
                    // filter below turns into null.
                    val entry = sessionController.getSession().firstOrNull() ?: PreferenceEntry()
                    emit(
                        if (entry.value.isNotBlank()) {
                            entry.copy(
                                value = CipherUtils.decrypt(Secrets.getNativeSecretKey(), entry.value)
                            )
                        } else {
                            entry.copy(value = "")
                        }
                    )
                }
            },
            flow {
                coroutineScope {
                    // A missing flag counts as true here too, matching observeLoginState.
                    emit(sessionController.getLoginState().firstOrNull() ?: true)
                }
            }
        ) { entry, isAutoLogin ->
            if (entry.key.isNotEmpty() && entry.value.isNotEmpty() && isAutoLogin) entry else null
        }
    }

    override fun observeSavedEntry(): Flow<PreferenceEntry> {
        // Unlike observeEntry, this ignores the auto-login flag and emits the decrypted entry even
        // when key or value is empty.
        return flow {
            coroutineScope {
                val entry = sessionController.getSession().firstOrNull() ?: PreferenceEntry()
                emit(
                    if (entry.value.isNotBlank()) {
                        entry.copy(
                            value = CipherUtils.decrypt(Secrets.getNativeSecretKey(), entry.value)
                        )
                    } else {
                        entry.copy(value = "")
                    }
                )
            }
        }
    }

    override suspend fun saveCredentials(id: String, password: String) {
        // Values are encrypted with the same key that the observe methods use to decrypt, so saved
        // entries read back as plain text.
        val encryptedValue =
            CipherUtils.encrypt(Secrets.getNativeSecretKey(), password)
        sessionController.saveEntry(PreferenceEntry(id, encryptedValue))
    }

    override suspend fun clearCredentials() {
        sessionController.clearSession()
    }

    // A missing flag counts as true.
    override fun observeLoginState(): Flow<Boolean> {
        return flow {
            coroutineScope {
                emit(sessionController.getLoginState().firstOrNull() ?: true)
            }
        }
    }

    override suspend fun setAutoLogin(enabled: Boolean) {
        sessionController.setLoggedIn(enabled)
    }

    /**
     * Signs in through SessionApi with this device's details: [token] is the push (FCM) token,
     * [deviceId] the app version sent, [type] the access token's duration (null: the server's).
     */
    override fun login(
        context: Context,
        id: String,
        password: String,
        token: String,
        deviceId: String,
        type: Int?
    ): Flow<ResultWrapper<MemberWrapper>> = networkRequest(false) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val pushAlert = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 1 else 0
        val metrics = context.resources.displayMetrics
        sessionApi.login(
            id, password, AppSettings.getUuid(), Build.MODEL,
            metrics.widthPixels.toString(), metrics.heightPixels.toString(),
            telephonyManager.networkCountryIso, token, Build.VERSION.RELEASE, deviceId,
            pushAlert, context.packageName, type, null
        )
    }

    /** Ends the session on the server (DELETE api/v1/session). */
    override fun logout(): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) {
        sessionApi.getSession()
    }
}
