/*
 * Fetches sales research data through the repository's service and reports the outcome to a flow
 * collector: first Loading, then Success or Failure wrapped in ResultWrapper. invoke turns every
 * exception except cancellation into an ApiResponse whose meta carries a status code and a
 * user-facing message. It then picks the wrapper by meta.isSuccess(). On failure it may also show
 * the message through ChatNotifier. Log tags and a storage key are produced by buildText, which
 * turns a slice of the companion's encodedChars into a String through methods fetched from
 * ReflectionCache, and the companion's counters are shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * remoteOn decides whether failure messages may be shown to the user; statsRepository supplies the
 * service whose fetchSalesResearch result is turned into the emitted state.
 */
class ResponseFlowLambda(private val remoteOn: Boolean, private val statsRepository: StatsRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowPlugin<in ResultWrapper<out SalesResearchState>>) {
        val entryTick = stateFlagB + 9
        stateFlagA = entryTick % 128
        if (entryTick % 2 != 0) {
            throw NullPointerException()
        }
        // Loading goes out before the request starts, so a later Success or Failure always follows
        // it on the same collector.
        collector.emit(ResultWrapper.Loading)

        val tagBuffer = arrayOfNulls<Any>(1)
        // Decodes the first log tag into tagBuffer; this tag stays in use if the service call
        // itself throws.
        buildText(
            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            Process.getGidForName("") + 7,
            tagBuffer
        )
        var tag = (tagBuffer[0] as String).intern()
        // Every path that reaches the final emission assigns this, either from the service call or
        // from one of the catch branches below.
        var response: ApiResponse

        try {
            val service = statsRepository.service
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val resumedKey = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()
            val packedType = ExpandableListView.getPackedPositionType(0L)
            val length = PointF.length(0.0f, 0.0f)
            val resumedTagBuffer = arrayOfNulls<Any>(1)
            // The second text is decoded before the call but is only assigned to tag once
            // fetchSalesResearch returns, so an exception from the call is still logged under the
            // first tag.
            buildText(resumedKey, packedType, 6 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), resumedTagBuffer)
            val resumedTag = (resumedTagBuffer[0] as String).intern()
            response = service.fetchSalesResearch()
            // the tag used after the service call is the second decoded text
            tag = resumedTag
            // Responses that need preparation get prepare() before their meta is checked, so
            // isSuccess sees the prepared state.
            if (response is PreparableResponse) {
                val prepareTick = stateFlagB + 113
                stateFlagA = prepareTick % 128
                response.prepare()
            }
            // A response that arrived but reports failure in its meta is only logged here; it
            // still reaches the Failure emission at the end, and onSuccess runs only for
            // successful meta.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message
                Nested.log(tag, "응답 실패 메세지1 : $message")
            } else if (response is SuccessHandledResponse) {
                response.onSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every caught exception is first logged with the current tag, its text and the
            // exception itself before being sorted by type below.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val logArgA = NoiseSource.next()
            val logArgB = NoiseSource.next()
            Nested.dispatch(NoiseSource.next(), -1487083158, logArgA, logArgB, 1487083159, logArgs, NoiseSource.next())

            // For HTTP errors the status code comes from the raw response and the error body is
            // read once into errorText, which both parse attempts reuse, since a ResponseBody can
            // only be consumed once.
            if (e is HttpException) {
                val httpTick = stateFlagA + 47
                stateFlagB = httpTick % 128
                val statusCode = e.response!!.rawResponse.code().toLong()
                val errorBody: ResponseBody? = e.response!!.errorBody
                val errorText = errorBody?.string()
                // Status 455 carries an HTML body: the text of the element with id client-ip is
                // stored under a decoded key. A null body is parsed as an empty string, which
                // yields an empty clientIp.
                if (statusCode == 455L) {
                    val html = if (errorText == null) {
                        val nullTick = stateFlagA + 15
                        stateFlagB = nullTick % 128
                        if (nullTick % 2 == 0) {
                            96 / 0
                        }
                        ""
                    } else {
                        errorText
                    }
                    val document = Jsoup.parse(html, "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    val keyChar = (38594 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val keyOffset = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val keyBuffer = arrayOfNulls<Any>(1)
                    buildText(keyChar, keyOffset, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 40, keyBuffer)
                    ClientIpStore.save((keyBuffer[0] as String).intern(), clientIp)
                }

                // First attempt reads the error body as SalesResearchState; a null or empty body
                // gives null without parsing, and a parse error is logged and also gives null.
                val parsed: ApiResponse? = try {
                    if (errorText != null && errorText.length != 0) {
                        if (errorText.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(errorText, object : TypeToken<SalesResearchState>() {}.type) as ApiResponse
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Nested.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                // When the body parsed, its meta code is replaced by the HTTP status. An empty
                // message becomes the generic text, except for 455, where it stays empty; for
                // example a 500 body with an empty message ends with loc_text_1898.
                if (parsed != null) {
                    parsed.meta.code = statusCode
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message = if (statusCode != 455L) StringProvider.getString(R.string.loc_text_1898) else ""
                    }
                    Nested.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val httpResponse = e.response
                    val url: HttpUrl?
                    if (httpResponse != null) {
                        val urlTick = stateFlagB + 25
                        stateFlagA = urlTick % 128
                        if (urlTick % 2 != 0) {
                            throw NullPointerException()
                        }
                        val rawResponse: Response? = httpResponse.rawResponse
                        if (rawResponse != null) {
                            val requestTick = stateFlagB + 11
                            stateFlagA = requestTick % 128
                            val request: Request? = rawResponse.request()
                            if (requestTick % 2 != 0) {
                                29 / 0
                            }
                            url = request?.url()
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    // The request URL is logged for diagnosis; it is null when the exception
                    // carries no raw response.
                    Nested.log(tag, "URL : $url")
                    // The parsed error body becomes the response, and the final branch decides
                    // Success or Failure from its meta.
                    response = parsed
                } else {
                    // Fallback path: the body is read as a plain ApiResponse only to recover
                    // errorCode and message; if that also fails, the defaults of ApiResponse() are
                    // kept.
                    var fallback = ApiResponse()
                    try {
                        if (errorText != null && errorText.length != 0) {
                            if (errorText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(errorText, object : TypeToken<ApiResponse>() {}.type) as ApiResponse
                        }
                    } catch (parseError: Exception) {
                        Nested.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    // Same message rule as the parsed case: empty messages get the generic text
                    // unless the status is 455.
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message = if (statusCode == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    Nested.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    val url: HttpUrl? = e.response?.rawResponse?.request()?.url()
                    Nested.log(tag, "URL : $url")
                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    // A fresh SalesResearchState is built through its no-argument constructor and
                    // carries only a meta with the HTTP status, the recovered errorCode and
                    // message.
                    response = SalesResearchState::class.java.newInstance().apply {
                        meta = ResponseMeta(code = statusCode, errorCode = errorCode, message = message)
                    }
                }
            } else if (e is IOException) {
                val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val networkArgA = NoiseSource.next()
                val networkArgB = NoiseSource.next()
                Nested.dispatch(NoiseSource.next(), -1487083158, networkArgA, networkArgB, 1487083159, networkLogArgs, NoiseSource.next())
                val message = StringProvider.getString(R.string.loc_text_712)
                response = SalesResearchState::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseArgA = NoiseSource.next()
                val parseArgB = NoiseSource.next()
                Nested.dispatch(NoiseSource.next(), -1487083158, parseArgA, parseArgB, 1487083159, parseLogArgs, NoiseSource.next())
                val message = StringProvider.getString(R.string.loc_text_1898)
                response = SalesResearchState::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            } else {
                Nested.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val message = StringProvider.getString(R.string.loc_text_1898)
                response = SalesResearchState::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            }
        }

        // Only meta decides the outcome, so an error body whose meta reports success is emitted as
        // Success.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<SalesResearchState>)
        } else {
            // The message is shown only when remoteOn is true, the coroutine is still active and
            // the code is not 455. For example an HTTP 455 never shows anything, and only Failure
            // is emitted.
            if (remoteOn && LocalRepo.isActive(coroutineContext) && response.meta.code != 455L) {
                // Network failures (900) are shown only when DefaultPolicy.isHandled() returns
                // false; every other code reaching here is shown unconditionally.
                if (response.meta.code == 900L) {
                    val networkTick = stateFlagA + 97
                    stateFlagB = networkTick % 128
                    if (!DefaultPolicy.isHandled()) {
                        ChatNotifier.show(ChatNotifier.instance, response.meta.message)
                    }
                } else {
                    ChatNotifier.show(ChatNotifier.instance, response.meta.message)
                }
            }
            // Failure is emitted on this branch whether or not a message was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<SalesResearchState>)
        }
    }

    /**
     * State here is static, shared by all instances and all calls of buildText and invoke.
     */
    private companion object {
        /**
         * Source characters that buildText reads by offset and position.
         */
        private val encodedChars: CharArray = charArrayOf()
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var stateFlagA: Int = 0
        private var stateFlagB: Int = 1
        /**
         * Passed unchanged into the reflected mixing method for every decoded character.
         */
        private const val keyLong: Long = -3071279496955199748
    }

    // Decodes `length` characters of encodedChars starting at `offset` into result[0]
    private fun buildText(key: Char, offset: Int, length: Int, result: Array<Any?>) {
        // Any failure inside the reflected calls surfaces through the catch at the end of this
        // method.
        try {
            // The loop index lives in CipherState and is advanced by the reflected step method
            // rather than by the loop, so both loops depend on that call to end.
            val state = CipherState()
            // One Long per output character, filled in the first pass and narrowed to chars in the
            // second.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val tick = stateCounterB + 103
                stateCounterA = tick % 128
                val position = state.index
                if (tick % 2 != 0) {
                    val encoded = encodedChars[offset % position]
                    // A cached Method is looked up by numeric id; on a miss,
                    // ReflectionCache.invoke is asked for it with the same id and a parameter type
                    // list matching the later call.
                    var charLookup = ReflectionCache.lookup(1068011353)
                    if (charLookup == null) {
                        val lookupChar = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val lookupOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        charLookup = ReflectionCache.invoke(
                            lookupChar, lookupOffset,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
                            212032944, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // Converts the source character's code to a Long through the first reflected
                    // method.
                    val charValue = (charLookup as Method).invoke(null, encoded.code) as Long

                    var mixLookup = ReflectionCache.lookup(-1811229657)
                    if (mixLookup == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        mixLookup = ReflectionCache.invoke(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 532,
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    // Mixes that value with the position, keyLong and key, so the same source
                    // character decodes differently at different positions.
                    decoded[position] = (mixLookup as Method).invoke(null, charValue, position.toLong(), keyLong, key.code) as Long

                    var stepLookup = ReflectionCache.lookup(1756743286)
                    if (stepLookup == null) {
                        val stepChar = (TextUtils.getTrimmedLength("") + 62663).toChar()
                        val stepOffset = 10 - KeyEvent.normalizeMetaState(0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        stepLookup = ReflectionCache.invoke(
                            stepChar, stepOffset,
                            6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepLookup as Method).invoke(null, state, state)
                } else {
                    // Reads the source character at offset plus the current position, so a call
                    // with offset 6 and length 40 consumes encodedChars[6] through
                    // encodedChars[45].
                    val encoded = encodedChars[offset + position]
                    var charLookup = ReflectionCache.lookup(1068011353)
                    if (charLookup == null) {
                        val lookupChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val lookupOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                        val minVolume = AudioTrack.getMinVolume()
                        charLookup = ReflectionCache.invoke(
                            lookupChar, lookupOffset,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                            212032944, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    val charValue = (charLookup as Method).invoke(null, encoded.code) as Long

                    var mixLookup = ReflectionCache.lookup(-1811229657)
                    if (mixLookup == null) {
                        val mixChar = TextUtils.indexOf("", "", 0).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        mixLookup = ReflectionCache.invoke(
                            mixChar,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 531,
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    // The mixed result for this position is stored for the second pass.
                    decoded[position] = (mixLookup as Method).invoke(null, charValue, position.toLong(), keyLong, key.code) as Long

                    var stepLookup = ReflectionCache.lookup(1756743286)
                    if (stepLookup == null) {
                        val stepChar = (TextUtils.indexOf("", '0', 0, 0) + 62664).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        stepLookup = ReflectionCache.invoke(
                            stepChar,
                            11 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepLookup as Method).invoke(null, state, state)
                }
                val endTick = stateCounterB + 55
                stateCounterA = endTick % 128
            }

            val charArray = CharArray(length)
            // The index is reset because the same CipherState drives the second pass.
            state.index = 0
            while (state.index < length) {
                // Each Long is narrowed to Int and then to Char, so only its low 16 bits reach the
                // output.
                charArray[state.index] = decoded[state.index].toInt().toChar()
                var stepLookup = ReflectionCache.lookup(1756743286)
                if (stepLookup == null) {
                    stepLookup = ReflectionCache.invoke(
                        (62662 - Process.getGidForName("")).toChar(),
                        10 - (ViewConfiguration.getScrollBarSize() shr 8),
                        5 - TextUtils.getCapsMode("", 0, 0),
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (stepLookup as Method).invoke(null, state, state)
            }

            // The decoded text is handed back through result[0], which callers cast to String.
            result[0] = String(charArray)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the cause is rethrown when present and the original exception otherwise.
            throw e.cause ?: e
        }
    }
}
