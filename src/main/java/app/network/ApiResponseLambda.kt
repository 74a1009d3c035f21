/*
 * Fetches a search result through the repository's service and emits Loading, then Success or
 * Failure carrying the response, when the collector extension invoke is called. Before the
 * request, decodeStrings builds the log tag from companion state, reaching its table lookup, key
 * and index-stepping routines as reflective methods looked up in MethodCache by numeric id. A
 * response whose meta reports failure is logged. A caught non-cancellation exception is turned by
 * handleError into a response object whose meta carries a status code, such as 900 for I/O errors
 * or 901 for JSON and other errors. Failure messages are shown as a toast only when reportErrors
 * is set and the network is available.
 */
package app.network

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * 요청을 실행하고 결과를 Loading / Success / Failure 상태로 발행하는 flow 블록
 */
internal class ApiResponseLambda(
    private val reportErrors:    Boolean,
    private val repository:      RecentGoodsRepository,
    private val productId:      Long,
    private val categoryId:  Long,
    private val includeHidden:   Boolean
) {
    /**
     * Shared by every instance: decodeStrings reads charKeyTable, keyOffset, flagA and flagB, and
     * rewrites decodeCounterA or decodeCounterB on each call, so the branch parity of one call
     * depends on the calls before it.
     */
    companion object {
        private const val keySeed: Int = 166
        private val keyTable: ByteArray? = byteArrayOf()

        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * When non-null, each char is passed through the helper with id 382460861 into a local
         * copy before lookups; the companion array itself is not replaced.
         */
        private var charKeyTable: CharArray? = charArrayOf()
        /**
         * Passed to the helper with id 1069620067, whose Int result is subtracted from every
         * looked-up char code in the two reversing branches.
         */
        private var keyOffset: Int = 1991763822
        /**
         * flagA selects the branch reading a; otherwise flagB selects the branch reading c; with
         * both false the branch reading b runs.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true
    }

    // Restores an encoded string; the character table and key come from reflective helpers
    private fun decodeStrings(a: ByteArray, b: IntArray?, c: CharArray?, seed: Int, result: Array<Any?>) {
        // Holds length and index for the loops below; in the first two branches the index is
        // advanced only by the helper with id 563878649, which receives this state object as both
        // arguments.
        val state = DecodeState()
        var table: CharArray? = charKeyTable
        if (table != null) {
            val mapped = CharArray(table.size)
            for (k in table.indices) {
                val value = try {
                    // find returns a cached Method for the id, and on null load builds one from
                    // the given parameters, one of which is a name produced by decodeString.
                    var method = MethodCache.find(382460861)
                    if (method == null) {
                        val b1: Byte = 0
                        // b1 - 1 gives -1, so decodeString receives a = 0, b = -1 and c = (b2 + 1)
                        // = 0.
                        val b2 = (b1 - 1).toByte()
                        method = MethodCache.load(
                            (21693 - Process.getGidForName("")).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 178,
                            5 - TextUtils.indexOf("", "", 0, 0),
                            633352532,
                            false,
                            decodeString(b1, b2.toShort(), (b2 + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, table[k].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                mapped[k] = value
            }
            table = mapped
        }
        val intValue = try {
            val method = MethodCache.find(1069620067) ?: MethodCache.load(
                TextUtils.indexOf("", "", 0).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                214616458,
                false,
                "",
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            )
            (method as Method).invoke(null, keyOffset) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        when {
            flagA -> {
                val step = decodeCounterB + 13
                // The parity of step picks the start index: odd starts at 1, even at 0. With the
                // initial decodeCounterB of 1, step is 14, decodeCounterA becomes 14 and the loop
                // starts at 0.
                decodeCounterA = step % 128
                val r: CharArray
                if (step % 2 != 0) {
                    state.length = a.size
                    r = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = a.size
                    r = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    // Reads a from its end, so for length 3 index 0 uses a[2]; the byte plus seed
                    // indexes the table and intValue is subtracted from the resulting char code.
                    r[state.index] = (table!![a[state.length - 1 - state.index] + seed].code - intValue).toChar()
                    try {
                        var method = MethodCache.find(563878649)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodCache.load(
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20485).toChar(),
                                71 - TextUtils.indexOf("", '0'),
                                4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(r)
            }
    
            flagB -> {
                val step = decodeCounterA + 13
                decodeCounterB = step % 128
                // c must be non-null in this branch; each char code is reduced by seed, rather
                // than increased, before it indexes the table.
                state.length = c!!.size
                val r = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversed order as the first branch: index 0 reads c[length - 1], and
                    // the resulting code is lowered by intValue.
                    r[state.index] = (table!![c[state.length - 1 - state.index].code - seed].code - intValue).toChar()
                    try {
                        var method = MethodCache.find(563878649)
                        if (method == null) {
                            method = MethodCache.load(
                                (TextUtils.lastIndexOf("", '0') + 20487).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 73,
                                KeyEvent.getDeadChar(0, 0) + 5,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(r)
            }
    
            else -> {
                // b must be non-null here; this branch advances index itself instead of calling
                // the stepping helper.
                state.length = b!!.size
                val r = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // decodeCounterB is not changed inside this loop, so step, and with it the
                    // parity choice below, is the same on every pass.
                    val step = decodeCounterB + 87
                    decodeCounterA = step % 128
                    val next: Int
                    if (step % 2 != 0) {
                        val current = state.index
                        r[current] = (table!![b[0 % state.index] + seed].code shr intValue).toChar()
                        next = state.index
                    } else {
                        // On an even step the element is read from the end of b, lowered by seed
                        // to index the table, and index then moves forward by one.
                        r[state.index] = (table!![b[state.length - 1 - state.index] - seed].code - intValue).toChar()
                        next = state.index + 1
                    }
                    state.index = next
                    val step2 = decodeCounterB + 53
                    decodeCounterA = step2 % 128
                }
                result[0] = String(r)
            }
        }
    }
    
    /**
     * Builds a byte array of length 1 - 3c, starting from 4a + 117 and adding keyTable entries
     * read from position b + 5 onward, so each byte is the running sum of the previous value and
     * one table entry. Index counts up from zero to last = -3c, so c must be zero or negative for
     * the loop to end.
     */
    private fun decodeString(a: Byte, b: Short, c: Byte): String {
        var i = b + 4
        var j = a * 4 + 117
        val k = keyTable
        val n = c * 3
        val result = ByteArray(1 - n)
        val last = 0 - n
        var index = 0

        // Without a table the start value becomes (b + 4) + last; any byte past the first would
        // then fail at k!!.
        if (k == null) {
            j = i + last
        }
        while (true) {
            result[index] = j.toByte()
            if (index == last) {
                // each byte becomes one char with a zero high byte
                return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            }
            i++
            val step = k!![i]
            index++
            j += step
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun FlowCollector<ResultWrapper<ResultGetSearch>>.invoke(
    ) {
        // Loading 상태 발행
        emit(ResultWrapper.Loading)

        // One-slot output array; decodeStrings places its String in slot 0. View.getDefaultSize(0,
        // 0) returns the size 0 for an unspecified measure spec, making the seed 127.
        val decoded = arrayOfNulls<Any>(1)
        decodeStrings(byteArrayOf(), null, null, View.getDefaultSize(0, 0) + 127, decoded)
        // intern yields the canonical String instance, used as the tag for every log call here and
        // passed on to handleError.
        val tag = (decoded[0] as String).intern()

        // Either branch yields a non-null response: the fetched one, or the object handleError
        // builds from the exception.
        val apiResponse: ApiResponse2 = try {
            val response: ApiResponse2 = repository.service.fetch(
                productId,
                categoryId,
                includeHidden
            )
            // Released before meta is examined, whether or not the request succeeded.
            if (response is Releasable) {
                (response as Releasable).release()
            }
            // A failed meta is only logged here; the Failure emission happens below, after the
            // toast decision.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message()
                Logger3.log(tag, "응답 실패 메세지1 : $message")
            } else {
                if (response is Trigger) {
                    (response as Trigger).fire()
                }
            }
            response
        } catch (e: CancellationException) {
            // Rethrown so cancelling the collecting coroutine propagates instead of becoming a
            // Failure; it must come before the Exception catch because CancellationException is
            // itself an Exception.
            throw e
        } catch (e: Exception) {
            // The dispatched arguments carry the tag, the exception text and the exception itself.
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val first = LogTags.dispatchKey()
            val second = LogTags.dispatchKey()
            Logger3.dispatch(LogTags.dispatchKey(), -1487083158, first, second, 1487083159, args, LogTags.dispatchKey())
            handleError(tag, e)
        }

        // Success is emitted only when the meta, from the server or from handleError, reports
        // success.
        if (apiResponse.meta.isSuccess()) {
            emit(ResultWrapper.Success(apiResponse) as ResultWrapper<ResultGetSearch>)
        } else {
            if (reportErrors) {
                // Checked against the current coroutine context; no toast is shown when the
                // network is unavailable.
                val isNetworkAvailable = NetworkChecker.isAvailable(coroutineContext)
                // Status 455 never produces a toast. Status 900, the code handleError assigns to
                // I/O failures, is shown only when NetworkErrorPopup is not showing; any other
                // code is shown directly.
                if (isNetworkAvailable && apiResponse.meta.statusCode() != 455L) {
                    if (apiResponse.meta.statusCode() == 900L) {
                        if (!NetworkErrorPopup.isShowing()) {
                            ToastUtil.show(ToastUtil.DEFAULT, apiResponse.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.DEFAULT, apiResponse.meta.message())
                    }
                }
            }
            // Emitted whether or not a toast was shown, so collectors see every failure regardless
            // of reportErrors.
            emit(ResultWrapper.Failure(apiResponse) as ResultWrapper<ResultGetSearch>)
        }
    }

    
    /**
     * Maps an exception to a response object: HTTP errors keep the server status and try to reuse
     * the error body, while I/O, JSON and other errors get fixed codes and string-resource
     * messages.
     */
    private fun handleError(tag: String, ex: Exception): ApiResponse2 {
        return when (ex) {
            is HttpException -> {
                // response() must be non-null here, or the !! throws out of handleError and past
                // the caller's catch.
                val statusCode = ex.response()!!.raw().code.toLong()
                // The error body is read once into this string and reused by the 455 handling and
                // both parse attempts.
                val responseBody = ex.response()!!.errorBody()?.string()

                // For status 455 the #client-ip text is taken from the parsed body and posted to
                // LifecycleFlowRegistry under a key produced by decodeStrings; a null body is
                // parsed as an empty string.
                if (statusCode == 455L) {
                    // 455: 응답 본문의 #client-ip 값을 꺼내 보관
                    val jsonObject = JsonParser2.parse(responseBody ?: "", "")
                    val clientIp = jsonObject.root()
                        .select("#client-ip")
                        .text()

                    val key = arrayOfNulls<Any>(1)
                    decodeStrings(byteArrayOf(), null, null, KeyEvent.getModifierMetaStateMask().toByte() + 128, key)
                    LifecycleFlowRegistry.post((key[0] as String).intern(), clientIp)
                }

                // HTTP 에러 바디 파싱 시도
                val parsedBody = try {
                    // A null or empty body skips parsing, giving null and falling through to the
                    // minimal response below.
                    if (!responseBody.isNullOrEmpty()) {
                        val type = object : TypeToken<ResultGetSearch>() {}.type
                        JsonHelper.gson().fromJson(StringReader(responseBody), TypeToken.get(type)) as ApiResponse2?
                    } else null
                } catch (e: Exception) {
                    // A parse failure is logged and turned into null, so the fallback path handles
                    // it.
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                if (parsedBody != null) {
                    // meta에 상태 코드 세팅, 메시지가 비어 있으면 기본 메시지 세팅
                    parsedBody.meta.updateStatusCode(statusCode)
                    
                    // An empty message is replaced: 455 gets an empty string, any other status the
                    // loc_text_1898 string.
                    if (parsedBody.meta.message().isEmpty()) {
                        parsedBody.meta.updateMessage(
                            if (statusCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                        )
                    }
                    
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsedBody.meta.message()}")
                    val request_url = ex.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $request_url")

                    parsedBody
                } else {
                    // 파싱 실패 시 최소 응답 생성
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!responseBody.isNullOrEmpty()) {
                            // This second attempt parses the body as ApiResponse2 only to recover
                            // its meta fields.
                            val type = object : TypeToken<ApiResponse2>() {}.type
                            failResponse = JsonHelper.gson().fromJson(StringReader(responseBody), TypeToken.get(type)) as ApiResponse2? ?: failResponse
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }

                    if (failResponse!!.meta.message().isEmpty()) {
                        failResponse.meta.updateMessage(
                            if (statusCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                        )
                    }

                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                    val request_url = ex.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $request_url")

                    // Copies only the status code, error code and message into a fresh meta,
                    // dropping any other parsed fields.
                    val failResult = ApiResponse(
                        statusCode   = statusCode,
                        errorCode    = failResponse.meta.errorCode(),
                        errorMessage = failResponse.meta.message()
                    )
                    // Class.newInstance needs an accessible no-argument constructor on
                    // ResultGetSearch; its exceptions are not caught here.
                    ResultGetSearch::class.java.newInstance().apply { meta = failResult }
                }
            }
            is IOException -> {
                val args = arrayOf<Any?>(tag, "네트워크에러 발생 $ex", ex)
                val first = LogTags.dispatchKey()
                val second = LogTags.dispatchKey()
                Logger3.dispatch(
                    LogTags.dispatchKey(),
                    -1487083158,
                    first,
                    second,
                    1487083159,
                    args,
                    LogTags.dispatchKey()
                )
                
                val msg = AppUtils.getString(StringIds.loc_text_712)
                // I/O failures use 900 as both status and error code, the value the caller checks
                // against NetworkErrorPopup.
                val failResult = ApiResponse(statusCode = 900L, errorCode = 900L, errorMessage = msg)
                ResultGetSearch::class.java.newInstance().apply { meta = failResult }
            }
            is JsonSyntaxException -> {
                val args = arrayOf<Any?>(tag, "파싱에러 발생 $ex", ex)
                val first = LogTags.dispatchKey()
                val second = LogTags.dispatchKey()
                Logger3.dispatch(
                    LogTags.dispatchKey(),
                    -1487083158,
                    first,
                    second,
                    1487083159,
                    args,
                    LogTags.dispatchKey()
                )
                
                val msg = AppUtils.getString(StringIds.loc_text_1898)
                // Parse errors thrown during the request get 901 with the loc_text_1898 message.
                val failResult = ApiResponse(statusCode = 901L, errorCode = 901L, errorMessage = msg)
                ResultGetSearch::class.java.newInstance().apply { meta = failResult }
            }
            else -> {
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                )

                // Any other exception type is also reported as 901 with the same message as parse
                // errors.
                val msg = AppUtils.getString(StringIds.loc_text_1898)
                val failResult = ApiResponse(statusCode = 901L, errorCode = 901L, errorMessage = msg)
                ResultGetSearch::class.java.newInstance().apply { meta = failResult }
            }
        }
    }
}
