package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.last
import x.AppSettings

/**
 * Whether the signed-in member has joined 신상페이 (Sinsang Pay), asked of the server (the pay
 * screens ask again when their web page closes). The answer is stored as the my-page screen
 * stores it ("IS_JOIN_SINSANG_PAY", "SINSANG_PAY_USER_ID"); a failed call answers false and
 * stores nothing.
 */
class StatusChecker @Inject constructor(
    private val api: PayJoinApi
) {
    suspend operator fun invoke(): Boolean {
        val result = networkRequest(false) { api.read() }.last()
        if (result !is ResultWrapper.Success) return false
        val join = result.data.content
        AppSettings.prefs().put("IS_JOIN_SINSANG_PAY", join.joined)
        AppSettings.prefs().put("SINSANG_PAY_USER_ID", join.userId)
        return join.joined
    }

    /** The same question under the names the pay screens call it by. */
    suspend fun check(): Boolean = invoke()

    suspend fun isOnline(): Boolean = invoke()

    suspend fun isAvailable(): Boolean = invoke()
}
