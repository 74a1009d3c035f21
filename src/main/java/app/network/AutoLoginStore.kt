/*
 * Keeps a saved user id and password plus an auto-login flag in a Preferences DataStore, copying
 * values from the "pref" SharedPreferences the first time the store is used. Writes go through
 * edit blocks. Reads take the DataStore data flow, replace read IOExceptions with an empty
 * snapshot, and pass each snapshot through a small Flow and collector pair that turns it into a
 * credential entry or a boolean.
 */
package app.network

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class AutoLoginStore @Inject constructor(private val context: Context) : SessionController {

    /**
     * The SharedPreferences migration runs before the first read or write of this store completes.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "auto_login_data_store", // 파일 이름
        produceMigrations = { context -> // 마이그레이션 코드 작성
            listOf(SharedPreferencesMigration(context, "pref"))
        }
    )

    /**
     * Collecting this flow collects the upstream once, wrapping the downstream collector so that
     * each Preferences snapshot becomes one PreferenceEntry.
     */
    class CredentialsFlow(private val upstream: Flow<Preferences>) :
        Flow<PreferenceEntry> {
        override suspend fun collect(collector: FlowCollector<PreferenceEntry>) {
            upstream.collect(CredentialsCollector(collector))
        }

        class CredentialsCollector(private val collector: FlowCollector<PreferenceEntry>) :
            FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                collector.emit(
                    PreferenceEntry(
                        value[PreferenceKeys.userId] ?: "",
                        value[PreferenceKeys.password] ?: ""
                    )
                )
            }
        }
    }

    class AutoLoginFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> { // 하나의 플로우를 상속받아 처리
        /**
         * Every upstream snapshot gives one boolean with no deduplication, so saving credentials
         * also re-emits the unchanged flag.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(AutoLoginCollector(collector))
        }

        class AutoLoginCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> { // 컬렉션에서 계속 후속작업을 처리
            override suspend fun emit(value: Preferences) { // 원하는 쌍 값을 가져와서 배치하는 위치
                // 저장된 값이 없으면 자동 로그인을 켠 것으로 간주
                collector.emit(value[PreferenceKeys.autoLogin] ?: true)
            }
        }
    }

    /////////// implementation part
    override suspend fun saveEntry(entry: PreferenceEntry) {
        // Both keys change in one edit transaction, so readers never see a new id paired with an
        // old password. entry.key is stored as the id and entry.value as the password.
        context.dataStore.edit {
            it[PreferenceKeys.userId] = entry.key
            it[PreferenceKeys.password] = entry.value
        }
    }

    override fun getSession(): Flow<PreferenceEntry> {
        // A read IOException becomes one empty snapshot, which reaches the caller as an entry with
        // empty fields. Any other exception still reaches the collector.
        return CredentialsFlow(context.dataStore.data.catch {
            if (it is java.io.IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw it
        })
    }

    override suspend fun clearSession() {
        // Only the credential keys are removed. The auto-login flag stays, so getLoginState keeps
        // its last value.
        context.dataStore.edit {
            it.remove(PreferenceKeys.userId)
            it.remove(PreferenceKeys.password)
        }
    }

    override suspend fun setLoggedIn(enabled: Boolean) {
        context.dataStore.edit {
            it[PreferenceKeys.autoLogin] = enabled
        }
    }

    override fun getLoginState(): Flow<Boolean> { // 값을 배치하는 방식의 변환으로 flow 를 만듦
        // An IOException here also yields an empty snapshot, which the collector reports as true.
        return AutoLoginFlow(context.dataStore.data.catch {
            if (it is java.io.IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw it
        })
    }

    /**
     * These key names match the keys copied from "pref", so old values carry over under the same
     * names.
     */
    private object PreferenceKeys {
        val userId = stringPreferencesKey("userID")
        val password = stringPreferencesKey("userPWV2")
        val autoLogin = booleanPreferencesKey("cbAutoLogin")
    }

    companion object
}
