package app.network

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.data.secrets.Secrets

class PopupRepositoryImpl @Inject constructor(
    internal val sessionApi: SessionApi,
    internal val sessionController: SessionController,
    internal val listenerDispatcher: ListenerDispatcher
) : ConfigSource {
    // Emits the stored entry only when key and value are set and the closed flag is on.
    override fun observeEntry(): Flow<PreferenceEntry?> {
        // Both flows read once and then complete, so the combined result is emitted once per
        // collection and does not follow later writes.
        return CombinedFlow(
            flow {
                coroutineScope {
                    // A missing stored entry falls back to an empty PreferenceEntry, which the
                    // filter below turns into null.
                    val entry = sessionController.readEntry().firstOrNull() ?: PreferenceEntry()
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
                    // A missing flag counts as true here too, matching isClosedToday.
                    emit(sessionController.readClosedToday().firstOrNull() ?: true)
                }
            }
        ) { entry, isClosedToday ->
            if (entry.key.isNotEmpty() && entry.value.isNotEmpty() && isClosedToday) entry else null
        }
    }

    override fun observeStoredEntry(): Flow<PreferenceEntry?> {
        // Unlike observeEntry, this ignores the closed flag and emits the decrypted entry even
        // when key or value is empty.
        return flow {
            coroutineScope {
                val entry = sessionController.readEntry().firstOrNull() ?: PreferenceEntry()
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

    override suspend fun saveEntry(key: String, value: String) {
        // Values are encrypted with the same key that the observe methods use to decrypt, so saved
        // entries read back as plain text.
        val encryptedValue =
            CipherUtils.encrypt(Secrets.getNativeSecretKey(), value)
        sessionController.save(PreferenceEntry(key, encryptedValue))
    }

    override suspend fun clearPreferences() {
        sessionController.clear()
    }

    // A missing flag counts as true.
    override fun isClosedToday(): Flow<Boolean> {
        return flow {
            coroutineScope {
                emit(sessionController.readClosedToday().firstOrNull() ?: true)
            }
        }
    }

    override suspend fun setClosedToday(closed: Boolean) {
        sessionController.setClosedToday(closed)
    }

    override fun login(
        context: Context,
        id: String,
        password: String,
        deviceId: String,
        phone: String,
        delay: Int?
    ) = flow(LoginRequestLambda(false, null, context, this, id, deviceId, delay, null, password, phone))

    override fun apiCall() =
        flow(ApiCallCoroutine(false, null, this))
}
