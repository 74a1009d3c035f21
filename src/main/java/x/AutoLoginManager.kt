package x

import android.content.Context
import android.os.Build
import app.network.ApiResponse2
import app.network.KeyValueStore
import app.network.MemberWrapper
import app.network.SessionApi
import app.network.UserSession
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.common.Log
import retrofit2.HttpException

/**
 * Signs in at start with the id and password the last sign-in saved ("userID" / "userPWV2", with
 * the "cbAutoLogin" switch, the keys AutoLoginStore keeps), through SessionApi.login.
 */
class AutoLoginManager @Inject constructor(
    private val prefs: KeyValueStore,
    private val sessionApi: SessionApi,
    private val context: Context,
) {
    /**
     * [onLoginRequired] when nothing is saved or auto-login is off; [onResponse] with the server's
     * answer (its meta code says whether the sign-in may go on); [onError] when the call fails
     * (the HTTP code, or 900 for a network error); [onCancelled] when the scope ends first.
     */
    fun autoLogin(
        scope: CoroutineScope,
        onLoginRequired: () -> Unit,
        onResponse: (MemberWrapper) -> Unit,
        onError: (ApiResponse2) -> Unit,
        onCancelled: () -> Unit,
    ) {
        val userId = prefs.getString(KEY_USER_ID, "").orEmpty()
        val password = prefs.getString(KEY_PASSWORD, "").orEmpty()
        if (!prefs.getBoolean(KEY_AUTO_LOGIN, true) || userId.isEmpty() || password.isEmpty()) {
            onLoginRequired()
            return
        }
        scope.launch {
            val response = try {
                val metrics = context.resources.displayMetrics
                sessionApi.login(
                    userId, password, null, Build.MODEL,
                    metrics.widthPixels.toString(), metrics.heightPixels.toString(),
                    Locale.getDefault().country, null, Build.VERSION.RELEASE, appVersion(),
                    1, context.packageName, null, null,
                )
            } catch (e: CancellationException) {
                onCancelled()
                throw e
            } catch (e: HttpException) {
                onError(ApiResponse2(code = e.code().toLong(), message = e.message()))
                return@launch
            } catch (e: Exception) {
                onError(ApiResponse2(code = 900L, message = e.toString()))
                return@launch
            }
            // The signed-in member becomes the current session that UserSession's calls read.
            if (response.meta.success) UserSession.current = response.member()
            onResponse(response)
        }
    }

    /** Records why the auto sign-in failed; the caller then sends the user to the sign-in screen. */
    fun handleError(error: ApiResponse2) {
        Log.e(TAG, "auto login failed: ${error.code()} ${error.message()}")
    }

    /** Runs [block] once the sign-in is done, in [scope]. */
    fun runAfterLogin(scope: CoroutineScope, block: () -> Unit) {
        scope.launch { block() }
    }

    private fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    companion object {
        private const val TAG = "AutoLoginManager"
        private const val KEY_USER_ID = "userID"
        private const val KEY_PASSWORD = "userPWV2"
        private const val KEY_AUTO_LOGIN = "cbAutoLogin"
    }
}
