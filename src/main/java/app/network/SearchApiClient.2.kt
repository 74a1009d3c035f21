/*
 * Runs one search request and turns its outcome into a flow of result states: handle emits
 * Loading, calls the search service, then emits Success or Failure. Keywords are joined with a
 * separator that decodeString builds at runtime, and each path also builds a log tag the same way.
 * Every failure is mapped to a response object with a meta code: HttpException goes through
 * handleHttp, and other errors become 900 or 901 responses with localized messages. The
 * companion's decodeString and decodeName produce strings from the masked tables and keys, partly
 * through methods looked up in MethodCache.
 */
package app.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import retrofit2.HttpException

// 검색 API 를 호출하고 결과를 로딩/성공/실패 상태로 내보낸다
class ResponseHandler(
    private val flag: Boolean,
    private val api: SearchApiClient,
    private val idA: Long,
    private val idB: Long,
    private val query: String?,
    private val sort: String?,
    private val keywords: List<String>?,
    private val brand: String?,
    private val filterB: String?,
    private val filterC: Boolean?,
    private val filterD: Boolean?,
    private val filterE: Boolean?,
    private val filterF: Boolean?,
    private val filterG: Boolean?,
    private val filterH: Boolean?,
    private val listA: List<String>?,
    private val listB: List<String>?,
    private val listC: List<Int>?,
    private val listD: List<String>?,
    private val listE: List<String>?,
    private val listF: List<Int>?,
    private val listG: List<Int>?,
    private val listH: List<Int>?,
    private val listI: List<String>?,
    private val filterJ: String?,
    private val listJ: List<String>?,
    private val listK: List<String>?,
    private val listL: List<Int>?
) {

    /**
     * Cancellation is rethrown instead of being mapped, so a cancelled collector sees Loading but
     * neither Success nor Failure. Every other handled error ends in exactly one final emit at the
     * bottom.
     */
    suspend fun handle(pg: FlowCollector<in ResultWrapper<ApiResponse2>>) {
        pg.emit(ResultWrapper.Loading)
        // Set either from the cast service result or from the failure mapping below; each path
        // that reaches the final check passes through one of them.
        lateinit var r: ApiResponse2
        // Holds the error seen most recently; each later stage runs only when it is still null,
        // and the mapping stage reads it.
        var e1: Exception? = null
        var tag: String
        // Stays null when the call is skipped or throws. A null here is later rejected by the cast
        // and mapped to a 901 response.
        var result: Any? = null
        try {
            val service = SearchApiClient.getService(api)
            var joinedKeywords: String? = null
            var joinFailure: Exception? = null
            // A null keyword list sends null to the service. An empty list joins to an empty
            // string.
            if (keywords != null) {
                try {
                    // decodeString returns through a one-slot array, so each call site allocates
                    // its own slot and casts slot 0 to String.
                    val separator = arrayOfNulls<Any>(1)
                    decodeString(
                        (KeyEvent.getMaxKeyCode() shr 16).toByte(),
                        -81 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.indexOf("", '0', 0) - 1650638463,
                        (-84 - KeyEvent.normalizeMetaState(0)).toShort(),
                        View.resolveSizeAndState(0, 0, 0) - 1382270082,
                        separator
                    )
                    joinedKeywords = keywords.joinToString(separator = (separator[0] as String).intern())
                } catch (e: Exception) {
                    joinFailure = e
                }
            }
            // A join failure skips the network call entirely. A tag is still built so the error
            // path below can log with it.
            if (joinFailure != null) {
                e1 = joinFailure
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    Color.argb(0, 0, 0, 0).toByte(),
                    -81 - Color.green(0),
                    -1650638425 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (ExpandableListView.getPackedPositionChild(0L) - 68).toShort(),
                    -1382270081 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    decoded
                )
                tag = (decoded[0] as String).intern()
            } else {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    (Process.myTid() shr 22).toByte(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) - 81,
                    KeyEvent.getModifierMetaStateMask().toByte() - 1650638424,
                    (-69 - Color.red(0)).toShort(),
                    -1382270080 - SystemClock.uptimeMillis().compareTo(0L),
                    decoded
                )
                tag = (decoded[0] as String).intern()
                try {
                    // Extra filters are passed straight through; nulls are forwarded as they are.
                    result = service.getSearch(idA, idB, 36L, query, sort, joinedKeywords, brand, filterB,
                        filterC, filterD, filterE, filterF, filterG, filterH,
                        listA, listB, listC, listD, listE, listF, listG,
                        listH, listI, filterJ, listJ, listK, listL
                    )
                } catch (e: CancellationException) {
                    // CancellationException is an Exception subtype, so it must be caught and
                    // rethrown before the generic catch or cancellation would be swallowed as a
                    // failure.
                    throw e
                } catch (e: Exception) {
                    e1 = e
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Catches failures from getService or from the decodeString calls themselves, and tag
            // is assigned here as well. As a result, tag is always set on every path that reaches
            // the error mapping.
            e1 = e
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                -81 - AudioTrack.getMinVolume().compareTo(0.0f),
                -1650638425 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (-68 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toShort(),
                Color.rgb(0, 0, 0) - 1365492865,
                decoded
            )
            tag = (decoded[0] as String).intern()
        }

        if (e1 == null) {
            try {
                // A null or non-ApiResponse2 result throws here. The catch below turns that into
                // e1, and it falls into the generic 901 branch.
                val response = result as ApiResponse2
                r = response
                when (response) {
                    is Releasable -> {
                        // Every Releasable response is closed before its meta is read, whether or
                        // not it succeeded.
                        response.close()
                    }
                }
                // A response the server marks unsuccessful is logged but kept as r, not turned
                // into an exception, so the final check emits it as Failure.
                if (!response.meta.isSuccess()) {
                    Logger3.error(tag, "응답 실패 메세지1 : ${response.meta.message()}")
                } else {
                    when (response) {
                        is Trigger -> {
                            // Trigger is run only for successful responses.
                            response.trigger()
                        }
                    }
                }
            } catch (e: Exception) {
                e1 = e
            }
        }

        // Copied into a val so the when below can smart-cast the exception type.
        val failure = e1
        if (failure != null) {
            val first = LogTags.token()
            val second = LogTags.token()
            Logger3.logException(LogTags.token(), -1487083158, first, second, 1487083159, arrayOf<Any?>(tag, failure.toString(), failure), LogTags.token())
            // Maps the error to a response: HTTP errors come from handleHttp, and IOException
            // becomes code 900 with loc_text_712. JsonSyntaxException and anything else become
            // code 901 with loc_text_1898.
            r = when (failure) {
                is HttpException -> {
                    handleHttp(failure, tag)
                }

                is IOException -> {
                    val ioFirst = LogTags.token()
                    val ioSecond = LogTags.token()
                    Logger3.logException(LogTags.token(), -1487083158, ioFirst, ioSecond, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $failure", failure), LogTags.token())
                    val message = AppUtils.getString(StringIds.loc_text_712)
                    // Class.newInstance needs an accessible no-argument constructor on
                    // ResultGetSearch. The apply block then replaces its meta.
                    ResultGetSearch::class.java.newInstance().apply {
                        // The 900 code set here is the value the toast logic below checks against
                        // NetworkInterceptor.
                        meta = ApiResponse(900L, resultCode = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    val parseFirst = LogTags.token()
                    val parseSecond = LogTags.token()
                    Logger3.logException(LogTags.token(), -1487083158, parseFirst, parseSecond, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $failure", failure), LogTags.token())
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    ResultGetSearch::class.java.newInstance().apply {
                        meta = ApiResponse(901L, resultCode = 901L, message = message)
                    }
                }

                else -> {
                    Logger3.error(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛몰 카카오톡 고객센터로 문의해주세요.")
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    ResultGetSearch::class.java.newInstance().apply {
                        meta = ApiResponse(901L, resultCode = 901L, message = message)
                    }
                }
            }
        }

        // Success or failure is judged only by meta, whether that meta came from the server or
        // from the mapping above.
        if (r.meta.isSuccess()) {
            pg.emit(ResultWrapper.Success(r))
        } else {
            // 네트워크 접속에러 혹은 특수 오류메세지 토스트로 처리
            if (flag && NetworkChecker.isActive(coroutineContext)) {
                // Code 455 never shows a toast.
                if (r.meta.code() != 455L) {
                    if (r.meta.code() == 900L) {
                        // A 900 network error shows a toast only while NetworkInterceptor is not
                        // already handling an error. Other codes show one unconditionally.
                        if (!NetworkInterceptor.Companion.isHandlingError()) {
                            ToastUtil.show(ToastUtil.instance, r.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, r.meta.message())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            pg.emit(ResultWrapper.Failure(r))
        }
    }

    /**
     * Builds a response from an HTTP error. The HTTP status code replaces the code in whatever
     * meta is returned, and when the body can't be parsed a minimal ResultGetSearch still carries
     * the status.
     */
    private fun handleHttp(e3: HttpException, tag: String): ApiResponse2 {
        var r: ApiResponse2?
        val serverCode = e3.response()!!.code().toLong()
        // OkHttp's errorBody().string() consumes the body stream, so it is read once into json2
        // and reused for every parse below.
        val json2: String? = e3.response()!!.errorBody()?.string()
        // 455 응답이면 에러 바디에서 client-ip 를 읽어 저장
        if (serverCode == 455L) {
            // A null body is parsed as an empty document. The text of the element with id
            // client-ip is what gets stored.
            val clientIp = JsonParser2
                .parse(json2 ?: "", "")
                .body()
                .select("#client-ip")
                .text()
            val key = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                (Process.myPid() shr 22) - 81,
                -1650638439 - (Process.myPid() shr 22),
                (83 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                AndroidCharacter.getMirror('0').code - 1382270123,
                key
            )
            // Stored under a key built by decodeString, and only for status 455.
            LifecycleFlowRegistry.save((key[0] as String).intern(), clientIp)
        }

        // First attempt: parse the whole body as ResultGetSearch. A null or empty body yields null
        // without logging.
        r = try {
            if (json2 == null || json2.isEmpty()) {
                null
            } else {
                if (json2.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                GsonHelper.fromJson(json2, object : TypeToken<ResultGetSearch>() {}.type) as ApiResponse2
            }
        } catch (e4: Exception) {
            // A parse failure is logged and falls through to the fallback branch rather than
            // propagating.
            Logger3.error(tag, "에러 바디를 T로 파싱 실패 : ${e4.message}")
            null
        }

        if (r != null) {
            // The HTTP status wins over any code in the body; for example, a body with code 0 on
            // an HTTP 500 ends up with meta code 500.
            r.meta.updateCode(serverCode)
            if (r.meta.message().isEmpty())
                // An empty message stays empty for 455 and becomes loc_text_1898 for other
                // statuses.
                r.meta.setMessage(if (serverCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
            Logger3.error(tag, "응답 실패 메세지2 : ${r.meta.message()}")
            val url = e3.response()?.raw()?.request?.url
            Logger3.error(tag, "URL : $url")
        } else {
            // Second attempt: start from a default ApiResponse2 and, if the body is non-empty,
            // parse it as a plain ApiResponse2 to recover its meta. A failure keeps the default.
            var fallback = ApiResponse2()
            try {
                if (!json2.isNullOrEmpty()) {
                    if (json2.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                    fallback = GsonHelper.fromJson(json2, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                }
            } catch (e5: Exception) {
                Logger3.error(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e5.message}")
            }
            if (fallback.meta.message().isEmpty())
                fallback.meta.setMessage(if (serverCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
            Logger3.error(tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
            val url = e3.response()?.raw()?.request?.url
            Logger3.error(tag, "URL : $url")
            // The result code and message come from the recovered meta, while the code comes from
            // the HTTP status. For example, a 503 with an unparseable body gives code 503 and the
            // default meta's result code.
            val resultCode = fallback.meta.resultCode()
            val message = fallback.meta.message()
            r = ResultGetSearch::class.java.newInstance().apply {
                meta = ApiResponse(serverCode, resultCode = resultCode, message = message)
            }
        }
        return r
    }

    private companion object {
        /**
         * Each key is used as (key.toLong() xor XOR_MASK).toInt(), keeping only the low 32 bits of
         * the xor. The same masking is applied to table entries.
         */
        private const val XOR_MASK = -0x620400EF317CB515L
        private const val INDEX_KEY = -1663005079
        private const val LENGTH_KEY = -830256453
        private const val CHAR_KEY = -1394478009
        /**
         * byteTable is used in preference to shortTable whenever byteTable is not null.
         */
        private val shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()

        // 암호화된 문자열을 복호화해 out[0]에 저장
        private fun decodeString(xorKey: Byte, lengthSeed: Int, charSeed: Int, delta: Short, indexBase: Int, out: Array<Any?>) {
            // The length, the first character and a per-byte transform come from static methods
            // that MethodCache finds by id or resolves when missing. The remaining characters are
            // computed inline from the tables.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a reflective call with lengthSeed and LENGTH_KEY; a result of
            // -1 means it must be read from a table instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = LENGTH_KEY
                args[0] = lengthSeed
                var method = MethodCache.find(-1118253316)
                if (method == null) {
                    method = MethodCache.resolve(
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 38522).toChar(),
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 197,
                        Drawable.resolveOpacity(0, 0) + 5,
                        -1907155947,
                        false,
                        decodeName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException. Rethrowing the cause makes
                // callers see the underlying exception, which handle's catch blocks then receive.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // Each byte of byteTable is passed through a resolved single-argument method into
                // a new array. byteTable itself is left unchanged.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method = MethodCache.find(983226167)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    560 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                    Gravity.getAbsoluteGravity(0, 0) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                        index++
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = byteTable
                    // The table position is itself obtained reflectively from indexBase and
                    // INDEX_KEY.
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = INDEX_KEY
                        args[0] = indexBase
                        var method = MethodCache.find(-1118253316)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (View.MeasureSpec.getMode(0) + 38522).toChar(),
                                TextUtils.getTrimmedLength("") + 198,
                                TextUtils.lastIndexOf("", '0') + 6,
                                -1907155947,
                                false,
                                decodeName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked entry plus the masked LENGTH_KEY is truncated to a byte, so this
                    // length lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same derivation from shortTable, truncated to a short instead of a byte.
                    length = ((shortTable!![indexBase + (INDEX_KEY.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                val start = indexBase + length - 2 + (INDEX_KEY.toLong() xor XOR_MASK).toInt()
                val offset = if (fromTable) 1 else 0
                // Characters are read from this index downward. The table-derived case starts one
                // position higher.
                state.index = start + offset
                // The resolved method fills state.current with the first character; it is appended
                // right after the call returns.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = CHAR_KEY
                    args[1] = charSeed
                    args[0] = state
                    var method = MethodCache.find(472781643)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (48807 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 240,
                            TextUtils.indexOf("", "", 0) + 5,
                            791003554,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                // hasTable is true whenever byteTable is non-null, and it selects which table the
                // loop reads.
                val hasTable = bytes != null
                state.count = 1
                // Adds length - 1 characters, each stored as an offset from the previous one. For
                // example, with previous code 100, value + delta = 3 and xorKey 1, 3 xor 1 = 2
                // gives code 102.
                while (state.count < length) {
                    if (hasTable) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The slot is always written, even with an empty string, so callers' casts of slot 0
            // succeed.
            out[0] = builder.toString()
        }

        /**
         * Produces 1 - sizeSeed * 4 bytes. The first byte is 109 - valueSeed * 5 (or a negated
         * form when nameBytes is null), and each later byte is the previous value minus the next
         * source byte.
         */
        private fun decodeName(offsetSeed: Byte, sizeSeed: Short, valueSeed: Byte): String {
            val source = nameBytes
            var index = offsetSeed * 3 + 4
            var value = 109 - valueSeed * 5
            val scaled = sizeSeed * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = -1
            if (source == null) {
                index++
                value = -value + last
                pos = -1
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                // With sizeSeed 0, last is 0, so the loop returns after storing one byte and never
                // reads nameBytes.
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the character with the same code, 0 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source!![index]
                index++
                value = -next + value
            }
        }
    }
}
