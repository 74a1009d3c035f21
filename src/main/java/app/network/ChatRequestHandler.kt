/*
 * Runs one API call as the body of a flow. It emits Loading, fetches an ApiResponse2 through the
 * repository, and ends each completed fetch with either a Success or a Failure emission.
 * Exceptions from the fetch are turned into a response whose meta carries a code: the HTTP status
 * for HttpException, 900 for IOException, and 901 for JSON parse errors and anything else. The log
 * tag used throughout is produced first by decryptChars, which writes its result into a
 * one-element array that invoke then reads back.
 */
package app.network

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspend function type directly, so an instance can be passed where a suspend
 * block over a FlowCollector is expected; showErrorToast decides whether failures also raise a
 * toast.
 */
internal class ChatRequestHandler(
    private val showErrorToast: Boolean,
    private val repository: RetailRepository,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any network work, so collectors see it first even when the fetch
        // fails at once.
        flow.emit(ResultWrapper.Loading)
        // The sign of this fraction picks the seed character passed below; a fraction of 0 gives a
        // seed of 63148 - 0 = 63148.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // decryptChars returns nothing; it places its string in slot 0 of this array, which is
        // read right after the call.
        val tagHolder = arrayOfNulls<Any>(1)
        decryptChars(
            View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf(),
            charArrayOf(),
            (63148 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
            charArrayOf(),
            tagHolder
        )
        // Used as the tag for every Logger3 call in this invocation.
        val onChange: String = (tagHolder[0] as String).intern()

        var result: ApiResponse2? = null

        // Holds the caught failure so that error handling runs outside the try, where result is
        // rebuilt from it.
        var e: Exception? = null
        try {
            result = repository.api.fetch()
            // prepare runs before the success check reads meta, and only on responses that
            // implement Preparable.
            if (result is Preparable) {
                result.prepare()
            }
            // A non-success meta is only logged here; no exception is raised, so the response
            // still reaches the Failure emission at the end.
            if (!result.meta.isSuccess()) {
                Logger3.error(onChange, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is Releasable) {
                result.release()
            }
        } catch (e2: CancellationException) {
            throw e2
        } catch (e2: Exception) {
            e = e2
        }

        if (e != null) {
            val logArg1 = LogTags.level()
            val logArg2 = LogTags.level()
            // Logs the tag, the exception text and the exception object together.
            Logger3.log(LogTags.level(), -1487083158, logArg1, logArg2, 1487083159, arrayOf<Any?>(onChange, e.toString(), e), LogTags.level())
            // Cleared so that any response from the try is discarded and rebuilt from the
            // exception below.
            result = null
            if (e is HttpException) {
                val httpException: HttpException = e
                val retrofitResponse = httpException.response()
                // The status code read here is written into whichever response this branch
                // produces.
                val code = retrofitResponse!!.raw().code
                // The error body is read into a string once, because both parse attempts below
                // reuse it.
                val responseBodyString: String? = retrofitResponse.errorBody()?.string()
                if (code == 455) {
                    // A 455 response carries the client IP in its body
                    val document: Document = Jsoup.parse(responseBodyString ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val keyHolder = arrayOfNulls<Any>(1)
                    // Uses the same pattern as the tag: a second string is written into keyHolder
                    // and passed to logDebugTime together with the client IP.
                    decryptChars(
                        KeyEvent.keyCodeFromString(""),
                        charArrayOf(),
                        charArrayOf(),
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 33703).toChar(),
                        charArrayOf(),
                        keyHolder
                    )
                    SyncClockLabelHolder.logDebugTime((keyHolder[0] as String).intern(), clientIp)
                }
                // First attempt parses the error body as the full response type; a failure is only
                // logged and leaves result null, so the fallback below runs.
                try {
                    if (responseBodyString != null && responseBodyString.isNotEmpty()) {
                        if (responseBodyString.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        result = JsonHelper.gson().fromJson(
                            StringReader(responseBodyString),
                            TypeToken.get(ApiResponseTypeToken().type)
                        ) as ApiResponse2?
                    }
                } catch (e3: Exception) {
                    Logger3.error(onChange, "에러 바디를 T로 파싱 실패 : " + e3.message)
                }
                // When the first parse succeeds, its meta code is overwritten with the HTTP
                // status, and an empty message is filled with a generic localized text, except for
                // 455, where it is set to an empty string.
                if (result != null) {
                    val apiMeta = result!!.meta
                    apiMeta.code = code.toLong()
                    if (apiMeta.message.isEmpty()) {
                        apiMeta.message = if (code == 455) "" else AppUtils.text(StringIds.loc_text_1898)
                    }
                    Logger3.error(onChange, "응답 실패 메세지2 : " + apiMeta.message)
                    Logger3.error(onChange, "URL : " + httpException.response()?.raw()?.request?.url)
                } else {
                    // Fallback starts from a default ApiResponse, so its meta is still used when
                    // the body is null, empty or unparseable, or when it parses to null through
                    // the elvis on the cast.
                    var result2: ApiResponse? = ApiResponse()
                    try {
                        if (responseBodyString != null && responseBodyString.isNotEmpty()) {
                            if (responseBodyString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            result2 = JsonHelper.gson().fromJson(
                                StringReader(responseBodyString),
                                TypeToken.get(ErrorResponseTypeToken().type)
                            ) as ApiResponse? ?: result2
                        }
                    } catch (e4: Exception) {
                        Logger3.error(onChange, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                    }
                    val apiMeta2 = result2!!.meta
                    if (apiMeta2.message.isEmpty()) {
                        apiMeta2.message = if (code == 455) "" else AppUtils.text(StringIds.loc_text_1898)
                    }

                    Logger3.error(onChange, "응답 실패 메세지2 : " + apiMeta2.message)
                    Logger3.error(onChange, "URL : " + httpException.response()?.raw()?.request?.url)

                    val time = apiMeta2.time
                    val message = apiMeta2.message
                    // A fresh ApiResponse2 is created reflectively, which needs an accessible
                    // no-argument constructor, and receives only a meta with the HTTP status plus
                    // the time and message taken from the error response.
                    result = ApiResponse2::class.java.newInstance()
                    result.meta = ResponseMeta(code = code.toLong(), time = time, message = message)
                }
            } else if (e is IOException) {
                val logArg3 = LogTags.level()
                val logArg4 = LogTags.level()
                Logger3.log(LogTags.level(), -1487083158, logArg3, logArg4, 1487083159, arrayOf<Any?>(onChange, "네트워크에러 발생 $e", e), LogTags.level())
                val message = AppUtils.text(StringIds.loc_text_712)
                result = ApiResponse2::class.java.newInstance()
                result.meta = ResponseMeta(code = 900L, time = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val logArg3 = LogTags.level()
                val logArg4 = LogTags.level()
                Logger3.log(LogTags.level(), -1487083158, logArg3, logArg4, 1487083159, arrayOf<Any?>(onChange, "파싱에러 발생 $e", e), LogTags.level())
                val message = AppUtils.text(StringIds.loc_text_1898)
                result = ApiResponse2::class.java.newInstance()
                result.meta = ResponseMeta(code = 901L, time = 901L, message = message)
            } else {
                Logger3.error(onChange, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상회 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.text(StringIds.loc_text_1898)
                result = ApiResponse2::class.java.newInstance()
                result.meta = ResponseMeta(code = 901L, time = 901L, message = message)
            }
        }
        // Each path above leaves result set: from the fetch, from the error-body parse, or from
        // one of the constructed responses.
        if (result!!.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(result))
        } else {
            // A toast needs the flag, a passing NetworkChecker check on the current coroutine
            // context, and a code other than 455, so a 455 failure is emitted without a toast.
            if (this.showErrorToast && NetworkChecker.check(coroutineContext) && result.meta.code != 455L) {
                // For code 900, no toast is shown while NetworkNotice.isVisible() returns true.
                if (result.meta.code == 900L) {
                    if (!NetworkNotice.isVisible()) {
                        ToastUtil.show(ToastUtil.lastMessage, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.lastMessage, result.meta.message)
                }
            }
            // Failure is emitted for every non-success result, whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Builds 1 - 3*count bytes, read as ISO-8859-1. The first byte is 106 - base, and each later
     * byte subtracts the next keyBytes entry, starting at index start*2 + 4. With count 0, one
     * byte is written and the method returns without reading keyBytes. Count -1 gives 4 bytes and
     * reads three source entries.
     */
    private fun decodeLiteral(count: Byte, base: Short, start: Int): String {
        val source = ChatRequestHandler.keyBytes
        var sourceIndex = start * 2 + 4
        var value = 106 - base
        val scaled = count * 3
        val decoded = ByteArray(1 - scaled)
        val lastIndex = 0 - scaled
        var index = 0
        while (true) {
            decoded[index] = value.toByte()
            if (index == lastIndex) {
                return String(decoded, Charsets.ISO_8859_1)
            }
            index += 1
            value += -source[sourceIndex]
            sourceIndex++
        }
    }

    // Decodes an obfuscated string literal and stores it in out[0]
    private fun decryptChars(offset: Int, keyChars: CharArray, tableChars: CharArray, seed: Char, input: CharArray, out: Array<Any?>) {
        val flBlockBits = DecodeState7()
        // Works on copies, so the caller's arrays are not changed while key and table are
        // rewritten inside the loop.
        val key = keyChars.copyOf(keyChars.size)
        val table = tableChars.copyOf(tableChars.size)
        key[0] = (key[0].code xor seed.code).toChar()
        table[2] = (table[2].code + offset).toChar()
        val output = CharArray(input.size)
        flBlockBits.position = 0
        // Produces one output char per input char; flBlockBits.position is both the loop index and
        // the state handed to each reflected call.
        while (flBlockBits.position < input.size) {
            ChatRequestHandler.decodeIndex = (ChatRequestHandler.decodeStep + 53) % 128
            try {
                // Each reflected Method is fetched from ReflectionCache by its id and loaded only
                // on a miss, so later iterations reuse it.
                var blockLenMethod = ReflectionCache.lookup(1954374505)
                if (blockLenMethod == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    blockLenMethod = ReflectionCache.load(
                        (TextUtils.lastIndexOf("", '0', 0) + 41585).toChar(),
                        40 - Drawable.resolveOpacity(0, 0),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                // The two ints returned here choose which table and key slots this round reads and
                // then overwrites.
                val flBlockLen = (blockLenMethod as Method).invoke(null, flBlockBits) as Int
                var bufferMethod = ReflectionCache.lookup(852409275)
                if (bufferMethod == null) {
                    bufferMethod = ReflectionCache.load(
                        KeyEvent.keyCodeFromString("").toChar(),
                        82 - ((Process.getThreadPriority(0) + 20) shr 6),
                        TextUtils.indexOf("", "", 0, 0) + 5,
                        29714770,
                        false,
                        decodeLiteral(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                val flBuffer = (bufferMethod as Method).invoke(null, flBlockBits) as Int
                val mixValue = key[flBlockBits.position % 4].code * 32718
                val c2 = table[flBlockLen]
                var mixMethod = ReflectionCache.lookup(-1895476707)
                if (mixMethod == null) {
                    mixMethod = ReflectionCache.load(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 95,
                        5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        -1139900172,
                        false,
                        decodeLiteral(0, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (mixMethod as Method).invoke(null, flBlockBits, mixValue, c2.code)
                val charValue = key[flBuffer].code * 32718
                val c3 = table[flBlockLen]
                var charMethod = ReflectionCache.lookup(-2005756997)
                if (charMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    charMethod = ReflectionCache.load(
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 38523).toChar(),
                        198 - TextUtils.getOffsetBefore("", 0),
                        5 - Drawable.resolveOpacity(0, 0),
                        -1149681326,
                        false,
                        decodeLiteral(0, 3, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                // table and key at flBuffer are replaced each round, so the chars produced for
                // later positions depend on every earlier round.
                table[flBuffer] = (charMethod as Method).invoke(null, charValue, c3.code) as Char
                key[flBuffer] = flBlockBits.value
                val c4 = input[flBlockBits.position]
                // The output char is the updated key char xored with the input char and with
                // values derived from flowLong, flowInt and flowChar, each xored with the same
                // 64-bit constant, then truncated to a char.
                output[flBlockBits.position] = ((key[flBuffer].code xor c4.code).toLong() xor
                        (ChatRequestHandler.flowLong xor 0x85912742d13fc933uL.toLong()) xor
                        (ChatRequestHandler.flowInt.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                        (ChatRequestHandler.flowChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                flBlockBits.position++
            } catch (t: Throwable) {
                // Exceptions raised inside a method called through Method.invoke arrive wrapped,
                // so the cause is rethrown in place of the wrapper.
                throw t.cause ?: t
            }
        }
        val decoded = String(output)
        val step = ChatRequestHandler.decodeStep + 19
        ChatRequestHandler.decodeIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The decoded string reaches the caller only through out[0].
        out[0] = decoded
    }

    /**
     * State shared by all instances: keyBytes feeds decodeLiteral, flowLong, flowInt and flowChar
     * feed the output mix in decryptChars, and decodeStep and decodeIndex are read and updated on
     * every decode.
     */
    companion object {
        private var flowA: Int = 0
        private var flowB: Int = 1
        private val keyBytes = byteArrayOf()
        private val seedValue = 161
        private var flowLong = -8822227027110147789L
        private var flowInt = -784348877
        private var flowChar = '\uf633'
        private var decodeStep = 1
        private var decodeIndex = 0
    }
}
