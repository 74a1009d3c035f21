/*
 * Backs a web view screen with the request data it needs. The from and url values come from saved
 * state, while memberProfile and authParams assemble identity and session fields read from
 * SessionInfo and AppSettings, both starting with the same SessionInfo.dispatch call fed by four
 * DispatchSeed values. refreshToken calls the cart source's refresh endpoint, then either stores
 * the new token and emits an event, or logs the failure under a tag built by decode. decode runs
 * each character through reflected methods looked up in ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException
import app.network.AuthParams
import app.network.CartSource
import app.network.CrashlyticsLogger
import app.network.DecodeState4
import app.network.DispatchSeed
import app.network.KeyedRequest
import app.network.LifecycleFlowRegistry
import app.network.MemberProfile
import app.network.ReflectionCache
import app.SessionInfo
import x.AppSettings

open class CommonWebViewViewModel @Inject constructor(
    private val cartSource: CartSource,
    savedStateHandle: SavedStateHandle
): BaseViewModel(savedStateHandle) {

    companion object {
        /**
         * Second argument passed with every character to the reflected per-character method in
         * decode.
         */
        private const val DECODE_KEY = 30751509
        private val NAME_BYTES = byteArrayOf()

        /**
         * Static so Java callers can build a profile without a view model; every field is read at
         * call time, and from is the only caller-supplied value.
         */
        @JvmStatic
        fun memberProfile(from: String): MemberProfile {
            // Three seeds are drawn first and passed to dispatch as A, C, B, after a fourth drawn
            // inline; authParams repeats this exact sequence.
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            val seedC = DispatchSeed.next()
            val dispatched = SessionInfo.dispatch(
                DispatchSeed.next(), arrayOfNulls<Any>(0), -1267826237, seedA, seedC, seedB, 1267826237
            ) as String
            return MemberProfile(
                dispatched,
                SessionInfo.appId(),
                SessionInfo.serviceId(),
                SessionInfo.versionCode().toString(),
                AppSettings.getUuid(),
                "Android",
                from,
                SessionInfo.deviceName(),
                SessionInfo.refreshToken(),
                storeName = SessionInfo.osVersion(),
                jobClass = SessionInfo.versionName(),
                memberPart = SessionInfo.pushToken(),
                sinsangPlusActive = SessionInfo.isPushEnabled(),
                ssmMemberId = SessionInfo.advertisingId(),
            )
        }

        // Decodes an obfuscated string: each char is shifted and transformed through a reflected method,
        // then the result is optionally rotated and reversed.
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray): String {
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character is shifted by offset and then replaced by the reflected method's
                // result for that shifted code and DECODE_KEY.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val transformed = try {
                    val method = ReflectionCache.cached(1004919567)
                        ?: ReflectionCache.load('\u0000', 5, 5, 149817830, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                    (method as Method).invoke(null, chars[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real exception, or the original when there is none.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                advance(state)
            }
            // Rotates left: with length 5 and rotation 2, copy[0..1] land at chars[3..4] and
            // copy[2..4] at chars[0..2]; a rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the decode state to the next position through a reflected method.
        private fun advance(state: DecodeState4) {
            try {
                // Invoked with state as both arguments; neither loop in decode changes state.index
                // itself, so their progress depends on this call.
                val method = ReflectionCache.cached(-890660369)
                    ?: ReflectionCache.load('\u0000', 158, 5, -102610170, false, methodName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(first: Byte, second: Short, third: Byte): String {
            // With all three arguments zero, as advance passes them, size is 1 and the loop
            // returns after writing the starting value, before reading NAME_BYTES.
            val size = 1 - first * 4
            var value = second * 4 + 99
            var index = 3 - third * 3
            val source = NAME_BYTES
            val result = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                if (next == size) {
                    // Masking with 0xFF maps bytes above 127 to chars 128 to 255 instead of
                    // negative codes.
                    return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += source[index]
                i = next
            }
        }
    }

    /**
     * Missing keys fall back to an empty string; both are var so the screen can replace them
     * later.
     */
    var from = savedStateHandle.get<String>("KEY_FROM") ?: ""
    var url = savedStateHandle.get<String>("KEY_URL") ?: ""

    var isPageLoaded = false
    var isTokenRefreshed = false

    /**
     * Recomputed on every read, so each access draws fresh seeds and picks up the current access
     * token.
     */
    val authParams: AuthParams
        get() {
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            val seedC = DispatchSeed.next()
            val dispatched = SessionInfo.dispatch(
                DispatchSeed.next(), arrayOfNulls<Any>(0), -1267826237, seedA, seedC, seedB, 1267826237
            ) as String
            val appId = SessionInfo.appId()
            val versionCode = SessionInfo.versionCode()
            val uuid = AppSettings.getUuid()
            val accessToken = SessionInfo.accessToken()
            return AuthParams(
                dispatched,
                appId,
                versionCode.toString(),
                accessToken,
                uuid,
                "Android",
                from
            )
        }

    /**
     * The new token is stored in SessionInfo before EVENT_KEY_REFRESH_TOKEN is emitted, so
     * observers reading authParams in response already see it; a failure is only logged.
     */
    fun refreshToken() {
        // An empty uuid is only reported to Crashlytics; the refresh request is still sent.
        if (AppSettings.getUuid().isEmpty()) {
            CrashlyticsLogger.log(
                CrashlyticsLogException(
                    logMessage = "uuid : ${AppSettings.getUuid()}",
                    screenName = "CommonWebViewViewModel"
                )
            )
        }

        // refresh token api를 호출한다.
        onApiResultInViewModelScope(
            flow = cartSource.refreshToken(),
            onSuccess = { reply ->
                SessionInfo.updateAccessToken(reply.data().accessToken())
                emitEvent(KeyedRequest("EVENT_KEY_REFRESH_TOKEN", reply))
            },
            onFailure = { reply ->
                LifecycleFlowRegistry.log(
                    decode(37, 229, true, 39, charArrayOf()).intern(),
                    reply.meta.message()
                )
            }
        )
    }
}
