/*
 * Runs one page request as a suspending flow block: it emits a loading state, fetches a response
 * for the given request time, and turns any thrown error into an ApiResponse carrying a numeric
 * code and a user-facing message. invoke drives the flow, handleError maps exceptions to a
 * response, and finish chooses between Success and Failure and decides whether a toast is shown.
 * The companion's decodeString builds the log tag that invoke and handleError pass to the logger,
 * using a block transform whose helper methods are looked up reflectively through ReflectionCache.
 * Loading is emitted first, before any fetch work.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The class is itself a suspend function type taking a FlowCollector, so an instance can be passed
 * wherever a flow builder block is expected. networkChecker only gates failure toasts in finish,
 * and requestTime is handed unchanged to the repository fetch.
 */
class NetworkRequestLambda(
    private val networkChecker: Boolean,
    private val session: SessionManager,
    private val requestTime: Long
) : suspend (FlowCollector<ResultWrapper<PageData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<PageData>>) {
        collector.emit(ResultWrapper.Loading)

        // decodeString stores its result in slot 0 of this one-element array instead of returning
        // it; the length argument is getDoubleTapTimeout() shifted right by 16, plus 6.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6, decoded)
        val tag = (decoded[0] as String).intern()
        val result = try {
            // The fetch result is cast to ApiResponse, so a result of another type throws
            // ClassCastException here, reaches the generic Exception branch of handleError and
            // becomes a 901 failure.
            val response = session.repository.fetch(requestTime) as ApiResponse
            // release runs on every fetched response that implements Releasable, before its meta
            // is checked, so it runs for failed responses too.
            if (response is Releasable) {
                response.release()
            }
            // A non-success meta is not thrown; the response is only logged and passed on to
            // finish, where it becomes a Failure. trigger runs only for successful responses.
            if (!response.meta.isSuccess) {
                Logger.debug(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is Trigger) {
                response.trigger()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e, tag)
        }
        finish(result, collector)
    }

    /**
     * Only the first matching branch of the when runs, so the order HttpException, IOException,
     * JsonSyntaxException, anything else decides which code an exception gets.
     */
    private fun handleError(
        e: Exception,
        tag: String
    ): ApiResponse {
        val first = LogTags.nextInt()
        val second = LogTags.nextInt()
        // Every exception is first reported through Logger.dispatch with the tag, its text and the
        // exception itself, before any branch-specific handling.
        Logger.dispatch(
            LogTags.nextInt(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), LogTags.nextInt()
        )
        when (e) {
            is HttpException -> {
                val httpCode = e.response()!!.raw().code.toLong()
                // The error body text is read once and kept, because both parse attempts below and
                // the 455 handling all need the same text.
                val bodyText = e.response()!!.errorBody()?.string()
                // For status 455 the body is parsed as HTML, a null body being treated as empty,
                // and the text of the element with id client-ip is saved to ResponseTracker under
                // a decoded key.
                if (httpCode == 455L) {
                    val document = Jsoup.parse(bodyText ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val key = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 40, key)
                    ResponseTracker.save((key[0] as String).intern(), clientIp)
                }
                // First parse attempt reads the body with CkcAClosure3's type; any failure is
                // logged and yields null, so control falls through to the fallback below.
                val result: ApiResponse? = try {
                    if (!bodyText.isNullOrEmpty()) {
                        if (bodyText.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CkcAClosure3().type
                        JsonHelper.gson().fromJson(StringReader(bodyText), TypeToken.get(type)) as ApiResponse?
                    } else null
                } catch (ex: Exception) {
                    // 실패시 null
                    Logger.debug(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                    null
                }

                if (result != null) {
                    // The HTTP status always replaces the parsed meta code. A blank message is
                    // filled from loc_text_1898, except for 455, where it stays empty; for example
                    // a 455 reply with an empty parsed message keeps an empty message.
                    result.meta.code = httpCode
                    if (result.meta.message.isEmpty()) {
                        val meta = result.meta
                        meta.message = if (httpCode == 455L) "" else AppUtils.getString(
                            ResourceIds.string.loc_text_1898)
                    }
                    Logger.debug(tag, "응답 실패 메세지2 : ${result.meta.message}")
                    Logger.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    return result
                }
                // 파싱이 막히면 meta만 가진 기본 실패 응답 반환
                var failResponse = ApiResponse()
                try {
                    if (!bodyText.isNullOrEmpty()) {
                        if (bodyText.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CkcAClosure4().type
                        failResponse = JsonHelper.gson()
                            .fromJson(StringReader(bodyText), TypeToken.get(type)) as ApiResponse
                    }
                } catch (ex: Exception) {
                    Logger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                }
                if (failResponse.meta.message.isEmpty()) {
                    val meta = failResponse.meta
                    meta.message = if (httpCode == 455L) "" else AppUtils.getString(
                        ResourceIds.string.loc_text_1898)
                }
                Logger.debug(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                Logger.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                // Only rcode and message survive from failResponse; they are copied into a fresh
                // PageData whose code is the HTTP status, so the caller receives a PageData rather
                // than the parsed object.
                val failCode = failResponse.meta.rcode
                val failMessage = failResponse.meta.message
                // newInstance needs PageData to have an accessible no-argument constructor, or
                // this throws out of handleError.
                return PageData::class.java.newInstance().apply {
                    meta = ResponseMeta(code = httpCode, rcode = failCode, message = failMessage)
                }
            }
            is IOException -> {
                // A network I/O failure maps to code and rcode 900 with loc_text_712; finish
                // treats 900 specially when deciding whether to toast.
                val third = LogTags.nextInt()
                val fourth = LogTags.nextInt()
                Logger.dispatch(
                    LogTags.nextInt(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), LogTags.nextInt()
                )
                val msg = AppUtils.getString(ResourceIds.string.loc_text_712)
                return PageData::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, rcode = 900L, message = msg)
                }
            }
            is JsonSyntaxException -> {
                // A JSON parse failure maps to code and rcode 901 with loc_text_1898.
                val third = LogTags.nextInt()
                val fourth = LogTags.nextInt()
                Logger.dispatch(
                    LogTags.nextInt(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $e", e), LogTags.nextInt()
                )
                val msg = AppUtils.getString(ResourceIds.string.loc_text_1898)
                return PageData::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, rcode = 901L, message = msg)
                }
            }
            else -> {
                // Any other exception gets the same 901 code and message as a parse failure, so
                // callers cannot tell the two apart by code.
                Logger.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val msg = AppUtils.getString(ResourceIds.string.loc_text_1898)
                return PageData::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, rcode = 901L, message = msg)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun finish(
        result: ApiResponse,
        collector: FlowCollector<ResultWrapper<PageData>>
    ) {
        when {
            // Success is cast unchecked to ResultWrapper<PageData>, even though the result may be
            // any ApiResponse.
            result.meta.isSuccess -> {
                collector.emit(ResultWrapper.Success(result) as ResultWrapper<PageData>)
            }
            else -> {
                // A toast is shown only when networkChecker is set, NetworkChecker reports the
                // current coroutine context as active, and the code is not 455, so 455 failures
                // never toast.
                if (networkChecker &&
                    NetworkChecker.isActive(coroutineContext) &&
                    result.meta.code != 455L
                ) {
                    when (result.meta.code) {
                        900L -> {
                            // For 900 the toast is skipped while NetworkInterceptor.isShowing() is
                            // true; every other code toasts unconditionally.
                            if (!NetworkInterceptor.isShowing()) {
                                ToastUtil.show(
                                    ToastUtil.instance,
                                    result.meta.message
                                )
                            }
                        }
                        else -> ToastUtil.show(ToastUtil.instance, result.meta.message)
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                collector.emit(ResultWrapper.Failure(result) as ResultWrapper<PageData>)
            }
        }
    }

    companion object {
        /**
         * keyBytes is read by decodeKey, and decodeTable is fed through the reflective int mapping
         * in decodeString.
         */
        private val keyBytes = byteArrayOf()
        private val decodeTable = intArrayOf()

        // Decodes an encoded string literal and stores it in os[0]
        private fun decodeString(ints: IntArray, length: Int, os: Array<Any?>) {
            // es holds the block cursor index and the left and right halves; it is the shared
            // state passed to the reflective helpers.
            val es = BlockCipher()
            val cs = CharArray(4)
            // The output buffer holds two chars per input int, since each int is split into its
            // high and low 16 bits.
            val chars = CharArray(ints.size * 2)

            // The first pass only determines the size of the key schedule
            val firstPass = IntArray(decodeTable.size)
            for (j in decodeTable.indices) {
                val value = try {
                    // The one-int mapping method is cached under 1869716954, loaded only when the
                    // cache returns null, then invoked statically.
                    var method: Any? = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = ReflectionCache.load(
                            (26618 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 260,
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            1551519539, false, decodeKey(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, decodeTable[j]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the real error.
                    throw e.cause ?: e
                }
                firstPass[j] = value
            }

            val schedule = IntArray(firstPass.size)
            var keys = decodeTable
            val mapped = IntArray(keys.size)
            // The second pass maps each entry through the same cached method again; these values,
            // not firstPass, become the key schedule.
            for (j in keys.indices) {
                val value = try {
                    var method: Any? = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.load(
                            (26618 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            Color.alpha(0) + 260,
                            6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            1551519539, false, decodeKey(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, keys[j]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[j] = value
            }
            keys = mapped
            System.arraycopy(keys, 0, schedule, 0, firstPass.size)

            es.index = 0
            // Input ints are consumed in pairs, each pair forming one block, so ints.size must be
            // even or ints[es.index + 1] goes out of bounds. es.index is not changed in this loop
            // body; it can only move on through the reflective call below, which receives es.
            while (es.index < ints.size) {
                cs[0] = (ints[es.index] shr 16).toChar()
                cs[1] = ints[es.index].toChar()
                cs[2] = (ints[es.index + 1] shr 16).toChar()
                cs[3] = ints[es.index + 1].toChar()
                // Splitting into chars and rejoining rebuilds each int as two 16-bit halves; for
                // example 0x00410042 gives cs[0] 'A' and cs[1] 'B', and left becomes 0x00410042
                // again.
                es.left = (cs[0].code shl 16) + cs[1].code
                es.right = (cs[2].code shl 16) + cs[3].code
                // The schedule is rotated once before and once after each block.
                BlockCipher.rotateKeys(schedule)
                // Each of the 16 rounds XORs left with that round's key, mixes it with
                // BlockCipher.round, gets the new right half from the helper cached under
                // 109855307, and shifts the old right half into left.
                for (round in 0 until 16) {
                    es.left = es.left xor schedule[round]
                    val mixed = BlockCipher.round(es.left)
                    val next = try {
                        var method: Any? = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = ReflectionCache.load(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                559 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                TextUtils.getCapsMode("", 0, 0) + 5,
                                898076834, false, "",
                                arrayOf<Class<*>>(
                                    Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, es, mixed, es, es) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    es.left = es.right
                    es.right = next
                }
                // The last round's swap is undone, then the halves are XORed with schedule[16] and
                // schedule[17], so the schedule needs at least 18 entries.
                val left = es.left
                es.left = es.right
                es.right = left
                es.right = es.right xor schedule[16]
                es.left = es.left xor schedule[17]
                cs[0] = (es.left ushr 16).toChar()
                cs[1] = es.left.toChar()
                cs[2] = (es.right ushr 16).toChar()
                cs[3] = es.right.toChar()
                BlockCipher.rotateKeys(schedule)
                // The four output chars land at index*2 through index*2+3 of the buffer.
                chars[es.index * 2] = cs[0]
                chars[es.index * 2 + 1] = cs[1]
                chars[es.index * 2 + 2] = cs[2]
                chars[es.index * 2 + 3] = cs[3]
                try {
                    var method: Any? = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.load(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            280 - Color.alpha(0),
                            6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            -1901922897, false, decodeKey(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, es, es)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept, which drops any trailing chars beyond the
            // requested length.
            os[0] = String(chars, 0, length)
        }

        /**
         * Builds len*4+1 bytes: the first is mult*54+68 truncated to a byte, and each next one
         * subtracts the following keyBytes entry, starting at index 4 - mod*3.
         */
        private fun decodeKey(len: Short, mod: Short, mult: Byte): String {
            val size = len * 4
            var total = mult * 54 + 68
            var idx = 4 - mod * 3
            val buf = ByteArray(size + 1)
            var i = -1
            while (true) {
                i++
                buf[i] = total.toByte()
                // The loop ends right after writing byte number size, which keeps keyBytes reads
                // to size entries.
                if (i == size) {
                    // Each byte becomes one char in the range 0..255
                    return String(buf, Charsets.ISO_8859_1)
                }
                total -= keyBytes[idx]
                idx++
            }
        }
    }
}
