/*
 * Fetches a CountryResponse from countrySource.service and reports progress to a StateCollector,
 * emitting Loading first and then either Success or Failure. ResponseFetcherV2 is itself a suspend
 * function value, so invoke is its entry point, and the constructor's flag, text and boolValue are
 * passed straight to fetch. HTTP, IO, JSON and other exceptions from the fetch are each turned
 * into a CountryResponse whose meta holds a code and a user message. That meta then decides which
 * final state is emitted and whether a toast is shown. The private companion builds the log tag
 * and a preference key at run time through methods looked up and invoked by reflection.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * keepAlive only decides whether a failure message may be toasted; it does not change what is
 * emitted.
 */
class ResponseFetcherV2(
    private val keepAlive: Boolean,
    private val countrySource: CountrySource,
    private val flag: Boolean,
    private val text: String,
    private val boolValue: Boolean?,
) : suspend (StateCollector<FetchState<CountryResponse>>) -> Unit {

    /**
     * Every path that completes emits exactly two states: Loading, then Success or Failure chosen
     * by response.meta.isSuccess.
     */
    override suspend fun invoke(collector: StateCollector<FetchState<CountryResponse>>) {
        collector.emit(FetchState.Loading)
        // Built once per call and used as the tag for every AppLogger call below.
        val tag = decode(charArrayOf(), 13962 - MotionEvent.axisFromString("")).intern()
        val response: CountryResponse = try {
            val result = countrySource.service.fetch(flag, text, boolValue)
            // prepare runs before the success check, so it applies to failed responses too.
            if (result is PreparedResponse) {
                result.prepare()
            }
            if (!result.meta.isSuccess) {
                AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is CheckedResponse) {
                result.check()
            }
            result
        } catch (e: Exception) {
            // Every exception is passed to AppLogger.dispatch here, before its type is examined;
            // the IO and JSON branches dispatch a second time with their own message.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchKeys.next()
            val secondKey = DispatchKeys.next()
            AppLogger.dispatch(DispatchKeys.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKeys.next())
            // Branch order matters: HttpException is tested first, and any type not matched falls
            // to else with code 901.
            when (e) {
                is HttpException -> {
                    // The HTTP status becomes meta.code. For example, a 455 reply stores the
                    // client IP and then gets a blank message instead of the localized error.
                    val code = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    if (code == 455L) {
                        // Status 455 answers with an HTML page holding the client IP
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        // complexToFloat(0) is 0.0f, so the sign expression below adds 0 and the
                        // key argument is 60223.
                        val complexValue = TypedValue.complexToFloat(0)
                        Prefs.putString(
                            decode(charArrayOf(), (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 60223).intern(),
                            clientIp
                        )
                    }
                    // The error body is first read as a full CountryResponse; an empty or null
                    // body, or a parse failure, yields null and leads to the fallback path.
                    val parsed: CountryResponse? = try {
                        if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            GsonHolder.gson().fromJson<CountryResponse>(errorBody, CountryResultTokenB().type)
                        }
                    } catch (parseError: Exception) {
                        AppLogger.log(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                        )
                        null
                    }
                    if (parsed != null) {
                        // The parsed meta code is always replaced by the HTTP status, whatever
                        // code the body itself carried.
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            // An empty message gets the localized generic error unless the status
                            // is 455, where it stays blank because 455 is never toasted.
                            parsed.meta.message = if (code != 455L) LocalizedText.get(R.string.loc_text_1898) else ""
                        }
                        AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        AppLogger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // Only the meta part of the error body is used here
                        var fallback = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                fallback = GsonHolder.gson().fromJson<ApiResponse2>(errorBody, ResultTypeTokenB().type)
                            }
                        } catch (parseError: Exception) {
                            AppLogger.log(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        if (fallback.meta.message.isEmpty()) {
                            // Same rule as the parsed path: blank for 455, otherwise the localized
                            // generic error.
                            fallback.meta.message = if (code == 455L) "" else LocalizedText.get(R.string.loc_text_1898)
                        }
                        AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        AppLogger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                        val status = fallback.meta.status
                        val message = fallback.meta.message
                        // Failure responses are built by reflection, which needs a no-argument
                        // constructor on CountryResponse; only meta is set, from the HTTP code
                        // plus the fallback status and message.
                        val failed = CountryResponse::class.java.newInstance()
                        failed.meta = ResponseMeta(code = code, status = status, message = message)
                        failed
                    }
                }

                is IOException -> {
                    val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val firstNetworkKey = DispatchKeys.next()
                    val secondNetworkKey = DispatchKeys.next()
                    AppLogger.dispatch(DispatchKeys.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkArgs, DispatchKeys.next())
                    val message = LocalizedText.get(R.string.loc_text_712)
                    val failed = CountryResponse::class.java.newInstance()
                    // Code 900 marks a network failure; the toast logic below treats it specially.
                    failed.meta = ResponseMeta(code = 900L, status = 900L, message = message)
                    failed
                }

                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val firstParseKey = DispatchKeys.next()
                    val secondParseKey = DispatchKeys.next()
                    AppLogger.dispatch(DispatchKeys.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs, DispatchKeys.next())
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    val failed = CountryResponse::class.java.newInstance()
                    // JSON parse failures and the else branch share code and status 901 and the
                    // same localized message.
                    failed.meta = ResponseMeta(code = 901L, status = 901L, message = message)
                    failed
                }

                else -> {
                    AppLogger.log(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ub204\ub9ac\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    val failed = CountryResponse::class.java.newInstance()
                    failed.meta = ResponseMeta(code = 901L, status = 901L, message = message)
                    failed
                }
            }
        }

        if (response.meta.isSuccess) {
            collector.emit(FetchState.Success(response))
        } else {
            // Failures are toasted only when keepAlive is set, the calling coroutine is still
            // active, and the status is not 455.
            if (keepAlive && ContextChecks.isActive(coroutineContext) && response.meta.code != 455L) {
                // Network errors are not shown again while the network notice is up
                if (response.meta.code != 900L || !NetworkErrorNotice.isShowing()) {
                    ToastHelper.show(ToastHelper.defaultStyle, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(FetchState.Failure(response))
        }
    }

    private companion object {
        private const val DECODE_KEY = 6773272672703105711L
        private val NAME_BYTES = byteArrayOf()

        /**
         * Each input char is turned into a Long by a reflectively resolved transform that shares
         * state, masked with constants, and the low 16 bits become the output char.
         */
        private fun decode(encoded: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // state.index is never incremented in this loop itself, so the loop ends only if the
            // advance call moves it forward.
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                val value = try {
                    // The Method is taken from MethodCache by id and resolved only when the cache
                    // returns null.
                    var transform = MethodCache.cached(-425555394)
                    if (transform == null) {
                        transform = MethodCache.resolve(
                            (android.os.Process.getGidForName("") + 21695).toChar(),
                            178 - (android.os.Process.myTid() shr 22),
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            -710321961,
                            false,
                            methodName(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (transform as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the
                    // original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                // Each value is XORed with the same combined mask, which is fixed for every
                // position.
                values[position] = value xor (DECODE_KEY xor -0x768bf1a9cc7bffe8L)
                try {
                    var advance = MethodCache.cached(-820789072)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advance = MethodCache.resolve(
                            (48806 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            (android.os.Process.myPid() shr 22) + 240,
                            6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            -65531303,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass again depends on the advance call to move state.index through the
            // array.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // Only the low 16 bits of each Long survive the toInt().toChar() conversion.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = MethodCache.cached(-820789072)
                    if (advance == null) {
                        advance = MethodCache.resolve(
                            (48805 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 240,
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            -65531303,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * With second and third both 0, out has one byte, end is 0, and the loop returns on its
         * first pass. For example, (1, 0, 0) yields one char of code 116 and (0, 0, 0) one char of
         * code 114.
         */
        private fun methodName(first: Short, second: Short, third: Byte): String {
            var value = first * 2 + 114
            var position = 3 - second * 3
            val source = NAME_BYTES
            val last = third * 3
            val out = ByteArray(1 - last)
            val end = 0 - last
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == end) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // These steps run only when more than one byte is produced; each one adds the next
                // NAME_BYTES entry to the running value.
                position++
                index++
                value += source[position]
            }
        }
    }
}
