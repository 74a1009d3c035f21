/*
 * Runs one login request as a suspending block that reports to a collector: it emits Loading,
 * reads device details, calls the repository's login API and then emits Success or Failure. Every
 * caught failure is turned into a LoginResponse whose meta carries a status code and a message, so
 * the last step only has to check meta.isSuccess(). HTTP errors are read from the error body in
 * two attempts, network errors get code 900, and parse errors and any other errors get code 901. A
 * toast may show the message. A private companion helper builds strings through methods it looks
 * up by id and calls by reflection.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.app.NotificationManagerCompat
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import net.dravonix.ssmarket.core.utils.crashlyticshelper.CrashlyticsLogException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspending function type, so an instance can be passed wherever a block taking a
 * ResultCollector is expected; every input is fixed at construction, so each invoke sends the same
 * request again.
 */
class LoginRequestLambda(
    private val showErrorMessage: Boolean,
    private val context: Context,
    private val repository: LoginRepositoryImpl,
    private val userId: String,
    private val fcmToken: String,
    private val accessTokenDuration: Int?,
    private val refreshTokenDuration: Int?,
    private val password: String,
    private val appVersion: String
) : suspend (ResultCollector<ResultWrapper<LoginResponse>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<LoginResponse>>) {
        val tag = decodeString(charArrayOf(), 42773 - ExpandableListView.getPackedPositionType(0L)).intern()

        // Loading goes out before any work, so the collector sees it even when the request fails
        // at once.
        collector.emit(ResultWrapper.Loading)

        // Declared without a value: each branch of the try and of the catch assigns it or throws,
        // which the check at 208 needs.
        var response: LoginResponse
        try {
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            val osVersion = Build.VERSION.RELEASE
            // Sent to the server as 1 or 0, not as a boolean.
            val pushAlert = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 1 else 0
            // The session is reset before the request, so it stays reset even if the login then
            // fails.
            repository.session.reset()

            // Report the device details when no uuid is available
            if (DeviceInfo.getUuid().isEmpty()) {
                // Only reports the details; the login still goes ahead with the empty uuid.
                CrashlyticsHelper.log(
                    CrashlyticsLogException(
                        "userid : ${userId}uuid : ${DeviceInfo.getUuid()}modelName : ${Build.MODEL}" +
                            "screenWidth : ${ScreenInfo.width}screenHeight : ${ScreenInfo.height}" +
                            "countryCode : ${telephonyManager.networkCountryIso}osVersion : ${osVersion}" +
                            "appVersion : ${AppInfo.getVersionName(context)}pushAlert : ${pushAlert}" +
                            "fcmToken : ${fcmToken}packageName : ${context.packageName}" +
                            "accessTokenDuration : ${accessTokenDuration}refreshTokenDuration : $refreshTokenDuration",
                        tag = "LoginRepositoryImpl"
                    )
                )
            }

            val api = repository.api
            val uuid = DeviceInfo.getUuid()
            val modelName = Build.MODEL
            // Arguments are positional and must follow the order of api.login's parameters; the
            // screen size is sent as strings.
            response = api.login(
                userId,
                password,
                uuid,
                modelName,
                ScreenInfo.width.toString(),
                ScreenInfo.height.toString(),
                telephonyManager.networkCountryIso,
                fcmToken,
                osVersion,
                appVersion,
                pushAlert,
                context.packageName,
                accessTokenDuration,
                refreshTokenDuration
            )

            // If validate throws, the exception goes through the same catch handling as a failed
            // call.
            if (response is ValidatableResponse) {
                response.validate()
            }

            // A response with an unsuccessful meta is only logged here and is still emitted as
            // Failure at the end; process() runs only on success.
            if (!response.meta.isSuccess()) {
                Logger.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is PostProcessResponse) {
                response.process()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the coroutine stops instead of turning it into a
            // failure response; this catch must stay before the Exception catch, because
            // CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val firstSeed = DispatchSeed.next()
            val secondSeed = DispatchSeed.next()
            // The network and parse branches below repeat this same dispatch call, changing only
            // the message in the argument array.
            Logger.dispatch(DispatchSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, args, DispatchSeed.next())

            if (e is HttpException) {
                // The status is widened to Long so it can be stored in Meta.httpCode and compared
                // with 455, 900 and 901.
                val httpCode = e.response()!!.raw().code.toLong()
                // The body is read once and kept, because an OkHttp ResponseBody can be consumed
                // only once and both parsing attempts below need it.
                val errorBody = e.response()!!.errorBody()?.string()

                // 455 is a special case: the client ip is saved, the message stays empty and the
                // toast is skipped at 211.
                if (httpCode == 455L) {
                    // Keep the client ip reported in the error page
                    val document = Jsoup.parse(errorBody ?: "", "")
                    // Jsoup returns an empty string when no element matches, so an empty value is
                    // stored in that case.
                    val clientIp = document.body().select("#client-ip").text()
                    Preferences.putString(
                        decodeString(
                            charArrayOf(),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 17077
                        ).intern(),
                        clientIp
                    )
                }

                var parsed: LoginResponse?
                try {
                    // First attempt: read the whole body as a LoginResponse; any exception while
                    // parsing leaves parsed as null, and the fallback below is used.
                    parsed = if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = PopupDetailType().type
                        val gson = GsonProvider.getGson()
                        val typeToken = TypeToken.get(type)
                        gson.fromJson(StringReader(errorBody), typeToken) as LoginResponse?
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${e4.message}")
                    parsed = null
                }

                if (parsed != null) {
                    // The real HTTP status overwrites whatever the body held. For example, a 500
                    // whose parsed meta has an empty message gets R.string.loc_text_1898, while a
                    // 455 keeps the empty message.
                    parsed.meta.httpCode = httpCode
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (httpCode == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    response = parsed
                } else {
                    // Fall back to reading only the meta part of the error body
                    var fallback = BaseResponse()
                    // The fallback starts as a default BaseResponse, so an empty or unparsable
                    // body still gives a meta to read the code and message from.
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = PopupSaveResultType().type
                            val gson = GsonProvider.getGson()
                            val typeToken = TypeToken.get(type)
                            fallback = gson.fromJson(StringReader(errorBody), typeToken) as BaseResponse
                        }
                    } catch (e4: Exception) {
                        Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e4.message}")
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (httpCode == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    // Needs a no-argument constructor on LoginResponse; its meta is replaced with
                    // the real status plus the fallback's code and message.
                    response = LoginResponse::class.java.newInstance()
                    response.meta = Meta(httpCode = httpCode, code = code, message = message)
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val networkFirstSeed = DispatchSeed.next()
                val networkSecondSeed = DispatchSeed.next()
                Logger.dispatch(
                    DispatchSeed.next(), -1487083158, networkFirstSeed, networkSecondSeed, 1487083159,
                    networkArgs, DispatchSeed.next()
                )
                // Network failures get 900 as both status and code, which the toast logic at 212
                // checks for.
                val message = StringProvider.getString(R.string.loc_text_712)
                response = LoginResponse::class.java.newInstance()
                response.meta = Meta(httpCode = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseFirstSeed = DispatchSeed.next()
                val parseSecondSeed = DispatchSeed.next()
                Logger.dispatch(
                    DispatchSeed.next(), -1487083158, parseFirstSeed, parseSecondSeed, 1487083159,
                    parseArgs, DispatchSeed.next()
                )
                val message = StringProvider.getString(R.string.loc_text_1898)
                response = LoginResponse::class.java.newInstance()
                response.meta = Meta(httpCode = 901L, code = 901L, message = message)
            } else {
                // Any other exception also gets 901 and the same message as a parse error, so the
                // caller cannot tell the two apart; only this log line differs.
                Logger.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringProvider.getString(R.string.loc_text_1898)
                response = LoginResponse::class.java.newInstance()
                response.meta = Meta(httpCode = 901L, code = 901L, message = message)
            }
        }

        // Every path has filled response by this point, so one check picks between Success and
        // Failure.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // The toast shows only when the caller asked for messages, the coroutine is still
            // active and the status is not 455.
            if (showErrorMessage && ContextChecks.isActive(coroutineContext) && response.meta.httpCode != 455L) {
                if (response.meta.httpCode == 900L) {
                    // A 900 toast is skipped while NetworkErrorNotifier is showing, so the user
                    // does not get two network messages at once.
                    if (!NetworkErrorNotifier.isShowing()) {
                        ToastHelper.show(ToastHelper.defaultStyle, response.meta.message)
                    }
                } else {
                    ToastHelper.show(ToastHelper.defaultStyle, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private const val CIPHER_SEED = 5068835586957643061L

        // Decodes an encoded string through reflectively resolved cipher steps
        private fun decodeString(chars: CharArray, key: Int): String {
            // The state object is passed to the called methods. Both loops use state.index as
            // their cursor, and only the method found under id -820789072 moves it forward, so the
            // loops end only when that call advances the index.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[state.index]
                // Each method is looked up in MethodCache by its id and resolved only when the
                // cache has none.
                val mixed = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = MethodCache.find(-425555394)
                    if (method == null) {
                        val firstChar = (21694 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        val first = 177 - TextUtils.indexOf("", '0', 0, 0)
                        val second = TextUtils.lastIndexOf("", '0') + 6
                        val base = nameBytes[2]
                        val shifted = (base - 1).toByte()
                        method = MethodCache.resolve(
                            firstChar, first, second, -710321961, false,
                            buildName(shifted.toInt(), shifted.toInt(), base.toInt()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors from the called method, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                // The long returned for each char is masked by xor with a fixed value before it is
                // stored at this position.
                values[index] = mixed xor (CIPHER_SEED xor -0x768BF1A9CC7BFFE8L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val firstChar = (48806 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val first = 241 - elapsedCpuTime.compareTo(0L)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val second = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val shifted = (nameBytes[2] - 1).toByte()
                        method = MethodCache.resolve(
                            firstChar, first, second, -65531303, false,
                            buildName(shifted.toInt(), shifted.toInt(), shifted.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(length)
            // The cursor is set back to 0 because the first loop left it at the end.
            state.index = 0
            while (state.index < chars.size) {
                // Converting the long to Int and then to Char keeps only its low 16 bits.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val firstChar = (Color.argb(0, 0, 0, 0) + 48806).toChar()
                        val first = 240 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                        val second = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val shifted = (nameBytes[2] - 1).toByte()
                        method = MethodCache.resolve(
                            firstChar, first, second, -65531303, false,
                            buildName(shifted.toInt(), shifted.toInt(), shifted.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a member name from the byte table, each byte widened with a zero high byte
        private fun buildName(first: Int, second: Int, third: Int): String {
            // The first char is third * 2 + 114, and each later char is the previous value minus
            // the next table byte, read from index second * 4 + 4 onward. For example, first = -2
            // gives 1 + 4 = 5 chars.
            var index = second * 4 + 4
            var value = third * 2 + 114
            val size = 1 - first * 2
            val out = ByteArray(size)
            var position = 0
            out[position++] = value.toByte()
            while (position != size) {
                // Because the value is a running difference, changing one table byte shifts every
                // char that comes after it.
                value -= nameBytes[index]
                index++
                out[position++] = value.toByte()
            }
            return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
