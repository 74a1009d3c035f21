/*
 * Fetches the invoice list for one id through the repository's service and reports it to a
 * collector as a Loading, Success or Failure wrapper. invoke emits Loading first and then makes
 * the call. It turns any exception caught around the call into a ResultInvoice whose meta carries
 * a status code: the HTTP code, 900 for I/O errors, or 901 for parse and other errors. It then
 * emits Success or Failure from meta.isSuccess() and may show a toast. The companion rebuilds the
 * log tag and a storage key at run time through decrypt, which resolves helper methods by
 * reflection using names from buildName; its counters and table fields are shared by all
 * instances.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.deliverytracking.data.response.ResultInvoice
import org.jsoup.Jsoup
import retrofit2.HttpException
import app.network.AppUtils
import app.network.BaseResponse
import app.network.CipherState
import app.network.ClientInfoStore
import app.network.CoroutineState
import app.network.JsonHelper
import app.network.LogTags
import app.network.Logger3
import app.network.NetworkErrorNotifier
import app.network.ReflectionCache
import app.network.Releasable
import app.network.ResourceIds2
import app.network.ResponseMeta
import app.network.ResultCollector
import app.network.ResultWrapper
import app.network.ToastUtil
import app.network.Trigger

/*
        송장 목록 API 호출
            - useToast: 실패 시 기본 토스트 보여줄지
            - repository: 현재 레포지토리
            - id: 조회할 id
        결과는 Loading 후 Success / Failure 로 emit
    */
class RetrofitRepositoryDeliveryTrackingImplGetInvoicesInlinedCallApiClosure(
    private val useToast: Boolean,
    private val repository: RetrofitRepositoryDeliveryTrackingImpl,
    private val id: Long
) : suspend (ResultCollector<ResultWrapper<ResultInvoice>>) -> Unit {

    /**
     * Each run emits Loading and then exactly one of Success or Failure. Exceptions raised inside
     * the try block are not passed to the collector; they become a ResultInvoice with a failing
     * meta, so collectors branch on the wrapper type instead of catching.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ResultInvoice>>) {
        collector.emit(ResultWrapper.Loading)

        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val cpuTime = Process.getElapsedCpuTime()
        val tagOut = arrayOfNulls<Any>(1)
        // decrypt returns nothing and writes its text into tagOut[0], so the array needs exactly
        // one slot; the cast on the next line fails if that slot does not hold a String.
        decrypt(packedPosition.sign + 7, charArrayOf(), (47 - cpuTime.sign).toByte(), tagOut)
        val tag = (tagOut[0] as String).intern()
        // true 면 리소스 대신 고정 안내 문구를 사용
        val useFixedMessage = false

        // The try expression yields either the service's own response or, on an exception, a built
        // ResultInvoice; both paths meet at the isSuccess check at the end.
        val response: ResultInvoice = try {
            val result = repository.service.getInvoices(id)
            // Release happens right after the call and before meta is inspected, for successful
            // and failing responses alike.
            if (result is Releasable) {
                result.release()
            }
            // A non-success meta is only logged here; the response is still returned and is
            // emitted as Failure, with an optional toast, at the end.
            if (!result.meta.isSuccess()) {
                val message = result.meta.message
                Logger3.w(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + message)
            } else if (result is Trigger) {
                // trigger runs only when the meta reports success and the response also implements
                // Trigger.
                result.trigger()
            }
            result
        } catch (e: Exception) {
            // Each caught exception is first logged through Logger3.dispatch with four fresh keys
            // from LogTags, and the branch for its type follows.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = LogTags.nextKey()
            val secondKey = LogTags.nextKey()
            Logger3.dispatch(LogTags.nextKey(), -1487083158, firstKey, secondKey, 1487083159, logArgs, LogTags.nextKey())

            when (e) {
                is HttpException -> {
                    // The raw response code becomes the failure's statusCode, held as Long so it
                    // compares directly with the 900 and 901 codes set by the other branches.
                    val statusCode = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                    // The body is read once and kept in errorBody, because string() consumes the
                    // body stream; the HTML scan and both JSON parses below all work from this one
                    // string.
                    val errorBody = e.RemoteActionCompatParcelizer!!.errorBody?.string()

                    if (statusCode == 455L) {
                        // 455 응답이면 본문 HTML 에서 client ip 를 꺼내 저장
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val keyOut = arrayOfNulls<Any>(1)
                        decrypt(
                            41 - threadTime.compareTo(-1L),
                            charArrayOf(),
                            (27 - TextUtils.getOffsetAfter("", 0)).toByte(),
                            keyOut
                        )
                        // The storage key is rebuilt by decrypt in the same way as the log tag.
                        ClientInfoStore.save((keyOut[0] as String).intern(), clientIp)
                    }

                    // First attempt: read the whole error body as a ResultInvoice. A null or empty
                    // body skips parsing and yields null without any log.
                    val parsed: ResultInvoice? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The target type comes from the helper's type property and is wrapped
                            // in a TypeToken for the Gson read from a StringReader.
                            val type = RetrofitRepositoryDeliveryTrackingImplGetInvoicesInlinedCallApiClosure1x1().type
                            val gson = JsonHelper.getGson()
                            gson.RemoteActionCompatParcelizer(StringReader(errorBody), TypeToken.get(type)) as ResultInvoice?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        // A parse error is logged and treated like an absent body, which sends
                        // control to the fallback branch.
                        Logger3.w(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message)
                        null
                    }

                    if (parsed != null) {
                        // The HTTP code overrides whatever statusCode the body carried, so the
                        // final 455 check sees the real code.
                        parsed.meta.statusCode = statusCode
                        // A server message is kept; only an empty one is replaced. With
                        // useFixedMessage false, a 455 gets an empty message and any other code
                        // gets loc_text_1898. For example, a 500 with an empty message ends up
                        // carrying that resource text.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (!useFixedMessage) {
                                if (statusCode != 455L) AppUtils.getString(ResourceIds2.string.loc_text_1898) else ""
                            } else {
                                SUPPORT_MESSAGE
                            }
                        }
                        Logger3.w(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        Logger3.w(tag, "URL : " + url)
                        parsed
                    } else {
                        // T 로 파싱이 안 되면 meta 만 읽어 실패 응답을 만든다
                        var fallback: BaseResponse? = BaseResponse()
                        // Starting from a default BaseResponse means a null, empty or unparseable
                        // body still leaves a meta to copy from.
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = RetrofitRepositoryDeliveryTrackingImplGetInvoicesInlinedCallApiClosure1x2().type
                                val gson = JsonHelper.getGson()
                                // If Gson returns null, the default instance is kept rather than
                                // replaced.
                                fallback = gson.RemoteActionCompatParcelizer(StringReader(errorBody), TypeToken.get(type)) as BaseResponse? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            Logger3.w(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }

                        // The 455 test is written the other way round from the parsed branch but
                        // gives the same outcome: empty for 455, the resource text otherwise.
                        if (fallback!!.meta.message.isEmpty()) {
                            fallback.meta.message = if (!useFixedMessage) {
                                if (statusCode == 455L) "" else AppUtils.getString(ResourceIds2.string.loc_text_1898)
                            } else {
                                SUPPORT_MESSAGE
                            }
                        }
                        Logger3.w(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        Logger3.w(tag, "URL : " + url)

                        // Only resultCode and message come from the body; statusCode again comes
                        // from the HTTP response.
                        val resultCode = fallback.meta.resultCode
                        val message = fallback.meta.message
                        // newInstance needs an accessible no-argument constructor on
                        // ResultInvoice; the new object's meta is then replaced as a whole.
                        ResultInvoice::class.java.newInstance().also {
                            it.meta = ResponseMeta(statusCode = statusCode, resultCode = resultCode, message = message)
                        }
                    }
                }

                is IOException -> {
                    // IOException and its subclasses are logged with their own prefix and then
                    // mapped to code 900 for both statusCode and resultCode, which the toast logic
                    // at the end checks for.
                    val networkLogArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val networkFirstKey = LogTags.nextKey()
                    val networkSecondKey = LogTags.nextKey()
                    Logger3.dispatch(
                        LogTags.nextKey(), -1487083158, networkFirstKey, networkSecondKey, 1487083159,
                        networkLogArgs, LogTags.nextKey()
                    )
                    // With useFixedMessage false, the loc_text_712 resource is used; the inline
                    // text is reached only when the flag is true.
                    val message = if (useFixedMessage) {
                        "\ub370\uc774\ud130\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc5b4\uc694. \ub124\ud2b8\uc6cc\ud06c \ud655\uc778 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."
                    } else {
                        AppUtils.getString(ResourceIds2.string.loc_text_712)
                    }
                    ResultInvoice::class.java.newInstance().also {
                        it.meta = ResponseMeta(statusCode = 900L, resultCode = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    // Gson's JsonSyntaxException is an unchecked exception, not an IOException, so
                    // it reaches this branch rather than the one above; it maps to 901.
                    val parseLogArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseFirstKey = LogTags.nextKey()
                    val parseSecondKey = LogTags.nextKey()
                    Logger3.dispatch(
                        LogTags.nextKey(), -1487083158, parseFirstKey, parseSecondKey, 1487083159,
                        parseLogArgs, LogTags.nextKey()
                    )
                    val message = if (!useFixedMessage) AppUtils.getString(ResourceIds2.string.loc_text_1898) else SUPPORT_MESSAGE
                    ResultInvoice::class.java.newInstance().also {
                        it.meta = ResponseMeta(statusCode = 901L, resultCode = 901L, message = message)
                    }
                }

                else -> {
                    // Any other exception gets the same 901 code and message as a parse error, but
                    // the log line shows SUPPORT_MESSAGE instead of the exception text.
                    Logger3.w(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : " + SUPPORT_MESSAGE)
                    val message = if (!useFixedMessage) AppUtils.getString(ResourceIds2.string.loc_text_1898) else SUPPORT_MESSAGE
                    ResultInvoice::class.java.newInstance().also {
                        it.meta = ResponseMeta(statusCode = 901L, resultCode = 901L, message = message)
                    }
                }
            }
        }

        // A failing meta from a normal server response also lands in Failure, not only the metas
        // built from exceptions.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response)) // onSuccess
        } else {
            // A toast needs all three conditions: the caller asked for one, the coroutine is still
            // active so a cancelled caller sees nothing, and the status is not 455. For example, a
            // 500 with useToast true shows loc_text_1898, while a 455 emits Failure with no toast.
            if (useToast && CoroutineState.isActive(coroutineContext) && response.meta.statusCode != 455L) {
                // 900 is the code set by the IOException branch, so only I/O failures consult
                // NetworkErrorNotifier.
                if (response.meta.statusCode == 900L) {
                    // 네트워크 오류 안내가 이미 떠 있으면 토스트 생략
                    if (!NetworkErrorNotifier.isShowing()) {
                        ToastUtil.show(ToastUtil.defaultType, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.defaultType, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, and always after it.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Everything here is static state shared by every instance and every invoke call.
     */
    private companion object {
        // 리플렉션 메서드 이름을 만들 때 쓰는 바이트
        private val nameBytes = byteArrayOf()
        /**
         * Each decrypt call rewrites both counters, and counterA decides whether the next call's
         * pair loop starts at index 0 or 1.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * cipherTable is the character grid that decrypt reads by row and column; each call maps
         * it through a reflected per-character method before use.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * cipherKey goes through the same reflected method, and the code of that result is used as
         * the grid width.
         */
        private var cipherKey = '\u107c'

        private const val SUPPORT_MESSAGE =
            "\uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."

        // 암호화된 문자열을 복원해 out[0] 에 담는다
        private fun decrypt(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
            // state carries the pair index and the two input characters. firstRow, secondRow and
            // the column fields are read before this method assigns them, so their values come
            // from the reflected helpers that receive state.
            val state = CipherState()
            var table = cipherTable
            // Each table character is mapped through the method cached under 38851467, and the
            // result replaces the table for this call only; cipherTable itself is left unchanged.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = try {
                        // lookup is tried first, and resolve runs only on a cache miss, with
                        // arguments computed from platform calls and a method name from buildName.
                        val method = ReflectionCache.lookup(38851467) ?: ReflectionCache.resolve(
                            (View.getDefaultSize(0, 0) + 32616).toChar(),
                            128 - View.resolveSizeAndState(0, 0, 0),
                            5 - Color.red(0),
                            828047714,
                            false,
                            buildName(0, 3, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method, so the cause is
                        // rethrown when present to keep the original exception type.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }

            // keyChar comes from the same cached method that maps the table characters, applied
            // here to cipherKey.
            val keyChar = try {
                val method = ReflectionCache.lookup(38851467) ?: run {
                    val minVolume = AudioTrack.getMinVolume()
                    ReflectionCache.resolve(
                        (32616 - Color.red(0)).toChar(),
                        128 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        KeyEvent.keyCodeFromString("") + 5,
                        828047714,
                        false,
                        buildName(0, 3, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves a last character with no partner; it is shifted down by key
            // alone, and the pair loop stops before it. For example, length 7 gives pairEnd 6, so
            // the pairs cover indices 0 to 5 and index 6 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = input[pairEnd] - key.toInt()
                counterA = (counterB + 29) % 128
            } else {
                pairEnd = length
            }

            // Characters are handled two at a time, from state.index up to pairEnd.
            if (pairEnd > 1) {
                val start = counterA + 97
                counterB = start % 128
                // If counterA + 97 is even, the loop starts at 1, otherwise at 0. For example,
                // counterA 1 gives 98, which is even, so the start is 1.
                state.index = if (start % 2 == 0) 1 else 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters is shifted down by key, with no table lookup.
                    if (state.first == state.second) {
                        result[state.index] = state.first - key.toInt()
                        result[state.index + 1] = state.second - key.toInt()
                    } else {
                        val lookupResult = try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            )
                            val method = ReflectionCache.lookup(-1224004776) ?: ReflectionCache.resolve(
                                (Process.myPid() shr 22).toChar(),
                                215 - (KeyEvent.getMaxKeyCode() shr 16),
                                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                -2080310863,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType!!, Any::class.java
                                )
                            )
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // The first reflected helper returns an int that is compared with
                        // secondColumn. On a match, a second helper computes the first table
                        // index, and the second index is row times width plus column, where the
                        // width is keyChar.code.
                        if (lookupResult == state.secondColumn) {
                            counterA = (counterB + 73) % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                val method = ReflectionCache.lookup(-863649263) ?: run {
                                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    ReflectionCache.resolve(
                                        (1 - actionTimeout.sign).toChar(),
                                        elapsedCpuTime.sign + 254,
                                        4 - MotionEvent.axisFromString(""),
                                        -7466760,
                                        false,
                                        buildName(0, 1, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap around; adding
                            // width minus 1 before the modulo keeps the value from going negative.
                            // For example, with width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows: each character takes its own row with the other's
                            // column. For example, with width 5, rows 1 and 3 and columns 2 and 4
                            // give indices 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by a whole pair, and the loop ends once it reaches or
                    // passes pairEnd.
                    state.index += 2
                }
            }

            counterB = (counterA + 5) % 128
            for (index in 0 until length) {
                // Every character, including an odd trailing one, is XORed with the fixed mask
                // 0x359a as the final step.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            val text = String(result)
            counterA = (counterB + 9) % 128
            // The text goes into out[0], where each caller casts it to String and interns it.
            out[0] = text
        }

        // 리플렉션으로 찾을 메서드 이름을 만든다
        private fun buildName(start: Short, seed: Byte, offset: Short): String {
            // The output holds 1 - 2*start bytes and the loop stops at index -2*start, so start
            // must be zero or negative; for example, start -1 gives three bytes. The first byte is
            // seed + 112, and each later byte subtracts nameBytes[position] from the running
            // value, with position starting at 4 - 3*offset and moving up by one.
            var position = 4 - offset * 3
            var value = seed + 112
            val source = nameBytes
            val doubledStart = start * 2
            val bytes = ByteArray(1 - doubledStart)
            val last = 0 - doubledStart
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as there are bytes.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source[position]
                position++
            }
        }
    }
}
