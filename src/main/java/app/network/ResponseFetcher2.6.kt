/*
 * Runs one building-list request as a suspend block that a flow builder can invoke with its
 * collector, emitting Loading first and then a Success or Failure wrapper. Each caught exception
 * other than cancellation becomes a BuildingList whose meta carries an error code: the HTTP status
 * for HttpException, 900 for IOException, and 901 for JsonSyntaxException or anything else. The
 * outcome is then chosen only from meta.isSuccess. A failure may also show a toast, depending on
 * useCache, connectivity and the code. The companion rebuilds the log tag and a storage key at
 * runtime from encoded tables, through helpers loaded by reflection.
 */
package app.network

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * BuildingList 응답을 요청해 결과를 Flow 로 방출한다
 */
class ResponseFetcher2(
    private val useCache: Boolean,
    private val client: NetworkClient,
    private val timeout: Long,
    private val list: List<Int>
) : suspend (FlowCollector<ResultWrapper<BuildingList>>) -> Unit {
    /**
     * Results are emitted rather than returned, so a collector sees Loading first and then the
     * final wrapper.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<BuildingList>>) {
        // Emitted before any work, so a collector can show progress even if the request later
        // fails.
        collector.emit(ResultWrapper.Loading)
        val tagHolder = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the holder array instead of returning it,
        // and the cast on the next line depends on that write.
        decodeString(byteArrayOf(1, 1, 1, 0, 0, 0), intArrayOf(), false, tagHolder)
        val tag: String = (tagHolder[0] as String).intern()
        // Set either by the successful call or by one branch of the error handling, so it always
        // has a value when the result is chosen below.
        var response: BuildingList
        try {
            response = client.api.fetchBuildingList(
                timeout = timeout,
                excludeWgIdxes = ExcludeWgIdxes(list)
            )
            // Runs on any response the call returns, before meta.isSuccess is checked, so Trigger
            // types also see failed metas.
            if (response is Trigger) response.onSuccess()
            // A returned body with an unsuccessful meta is only logged here; it still reaches the
            // Failure path at the end.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is SuccessListener) {
                response.onResponseSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Each caught failure is logged here once before its type is examined, so IOException
            // and JsonSyntaxException end up logged twice.
            val baseArguments: Array<Any?> = arrayOf(tag, e.toString(), e)
            val firstSeed = LogSeed.next()
            val secondSeed = LogSeed.next()
            Logger3.logError(LogSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, baseArguments, LogSeed.next())
            when (e) {
                is HttpException -> {
                    val httpCode: Long = e.response()!!.raw().code.toLong()
                    // The error body is read into a string once and reused by both parse attempts,
                    // because an OkHttp body can be consumed only once.
                    val errorBodyString: String? = e.response()!!.errorBody()?.string()
                    // Only for a 455 status is the body read as HTML, and the text of the element
                    // with id client-ip is stored; Jsoup yields an empty string when that element
                    // is missing.
                    if (httpCode == 455L) {
                        // 455 응답이면 에러 바디에서 클라이언트 IP 를 꺼내 저장한다
                        val document = Jsoup.parse(errorBodyString ?: "", "")
                        val clientIp: String = document.body().select("#client-ip").text()
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), intArrayOf(), true, keyHolder)
                        LifecycleFlowRegistry.put((keyHolder[0] as String).intern(), clientIp)
                    }
                    // First tries to read the error body as a full BuildingList; a null or empty
                    // body, or any parse error, yields null and sends control to the meta-only
                    // fallback.
                    val errResponse: BuildingList? = try {
                        if (!errorBodyString.isNullOrEmpty()) {
                            if (errorBodyString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = ResponseTypeToken().type
                            JsonHelper.fromJson<BuildingList>(
                                errorBodyString,
                                type
                            )
                        } else null
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }
                    if (errResponse != null) {
                        // The HTTP status replaces whatever errcode the body held, so later checks
                        // against 455 see the transport status.
                        errResponse.meta.errcode = httpCode
                        if (errResponse.meta.message.isEmpty()) {
                            // A missing message is filled with the generic localized text, except
                            // for 455, where it stays empty.
                            errResponse.meta.message = when (httpCode != 455L) {
                                true -> AppUtils.getString(StringIds.loc_text_1898)
                                false -> ""
                            }
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : " + errResponse.meta.message)
                        val failResponseUrl: HttpUrl? = e.response()?.raw()?.request?.url
                        Logger3.log(tag, "URL : " + failResponseUrl)
                        response = errResponse
                    } else {
                        // Default instance used when the body is empty or fails to parse as a
                        // meta-only response, so the fallback still has a meta to read.
                        var failResponse = ApiResponse2()
                        try {
                            if (!errorBodyString.isNullOrEmpty()) {
                                if (errorBodyString.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = MetaOnlyTypeToken().type
                                failResponse = JsonHelper.fromJson<ApiResponse2>(
                                    errorBodyString,
                                    type
                                )
                            }
                        } catch (parseError: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                        }
                        // Same rule as above: an empty message becomes the generic text unless the
                        // status is 455.
                        if (failResponse.meta.message.isEmpty()) {
                            failResponse.meta.message = when (httpCode) {
                                455L -> ""
                                else -> AppUtils.getString(StringIds.loc_text_1898)
                            }
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                        val failResponseUrl: HttpUrl? = e.response()?.raw()?.request?.url
                        Logger3.log(tag, "URL : " + failResponseUrl)
                        // resultCode and message come from the body when it parsed, while errcode
                        // is set from the HTTP status.
                        val resultCode = failResponse.meta.resultCode
                        val failMessage = failResponse.meta.message
                        // Builds an empty BuildingList through its no-argument constructor only to
                        // carry the failure meta.
                        response = BuildingList::class.java.newInstance().apply {
                            this.meta = ApiResponse(
                                errcode = httpCode,
                                resultCode = resultCode,
                                message = failMessage
                            )
                        }
                    }
                }
                is IOException -> {
                    // Transport failures such as timeouts or lost connections land here and get
                    // 900 as both errcode and resultCode.
                    val arguments: Array<Any?> = arrayOf(tag, "네트워크에러 발생 $e", e)
                    val firstArgSeed = LogSeed.next()
                    val secondArgSeed = LogSeed.next()
                    Logger3.logError(LogSeed.next(), -1487083158, firstArgSeed, secondArgSeed, 1487083159, arguments, LogSeed.next())
                    val errorMsg: String = AppUtils.getString(StringIds.loc_text_712)
                    response = BuildingList::class.java.newInstance().apply {
                        meta = ApiResponse(
                            errcode = 900L,
                            resultCode = 900L,
                            message = errorMsg
                        )
                    }
                }

                is JsonSyntaxException -> {
                    // A malformed body is marked 901, the same code used for unclassified errors
                    // below.
                    val arguments: Array<Any?> = arrayOf(tag, "파싱에러 발생 $e", e)
                    val firstArgSeed = LogSeed.next()
                    val secondArgSeed = LogSeed.next()
                    Logger3.logError(LogSeed.next(), -1487083158, firstArgSeed, secondArgSeed, 1487083159, arguments, LogSeed.next())
                    val errorMsg: String = AppUtils.getString(StringIds.loc_text_1898)
                    response = BuildingList::class.java.newInstance().apply {
                        meta = ApiResponse(
                            errcode = 901L,
                            resultCode = 901L,
                            message = errorMsg
                        )
                    }
                }

                else -> {
                    // Any other exception is logged with a fixed message and mapped to 901.
                    Logger3.log(
                        tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제앱 카카오톡 고객센터로 문의해주세요."
                    )
                    val errorMsg: String = AppUtils.getString(StringIds.loc_text_1898)
                    response = BuildingList::class.java.newInstance().apply {
                        meta = ApiResponse(
                            errcode = 901L,
                            resultCode = 901L,
                            message = errorMsg
                        )
                    }
                }
            }
        }
        // The outcome depends only on meta.isSuccess, whether the BuildingList came from the
        // server or was built above.
        when (response.meta.isSuccess) {
            true -> collector.emit(ResultWrapper.Success(response))
            false -> {
                // Toasts are considered only when useCache is true and NetworkChecker reports a
                // connection; in every other case the failure is emitted without one.
                when (useCache) {
                    true -> when (NetworkChecker.isNetworkConnected(coroutineContext)) {
                        true -> when (response.meta.errcode) {
                            // 455 never shows a toast; 900 shows one only when NetworkInterceptor
                            // reports no available network; any other code shows the message.
                            455L -> {}
                            900L -> when (NetworkInterceptor.isNetworkAvailable()) {
                                true -> {}
                                false -> ToastUtil.showNetworkError(ToastUtil.defaultTarget, response.meta.message)
                            }
                            else -> ToastUtil.showNetworkError(ToastUtil.defaultTarget, response.meta.message)
                        }
                        false -> {}
                    }
                    false -> {}
                }
                // Emitted for every failure, after any toast.
                collector.emit(ResultWrapper.Failure(response))
            }
        }
    }

    private companion object {
        /**
         * cipherTable is read by decodeLiteral and charTable by decodeString; neither is
         * reassigned in this file.
         */
        private val cipherTable: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        /** 바이트 테이블로부터 문자열을 만든다 */
        private fun decodeLiteral(seed: Byte, size: Short, base: Byte): String {
            val cipherLocal: ByteArray? = cipherTable
            // The output holds size * 3 + 1 bytes; for size 0 that is one byte, so the loop
            // returns after its first write without reading the table.
            val outSize: Int = size * 3 + 1
            var headIdx: Int = 3 - seed * 3
            var stateValue: Int = base * 3 + 107
            val result = ByteArray(outSize)
            var outIdx = 0
            // When no table is present, the starting value is replaced by the output size minus
            // that value.
            if (cipherLocal == null) {
                stateValue = -stateValue + outSize
            }
            do {
                // headIdx advances before each table read, so the first entry read is at 4 - seed
                // * 3.
                headIdx++
                result[outIdx++] = stateValue.toByte()
                if (outIdx == outSize) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to high Latin-1 characters instead of negative codes.
                    return String(CharArray(outSize) { idx -> (result[idx].toInt() and 0x000000FF).toChar() })
                }
                // Each next byte is the running value minus the next table entry, so every output
                // byte depends on all earlier ones.
                stateValue = -cipherLocal!![headIdx] + stateValue
            } while (true)
        }

        /** 암호화된 문자열을 복원해 out[0] 에 담는다 */
        private fun decodeString(source: ByteArray?, meta: IntArray, check: Boolean, out: Array<Any?>) {
            // The holder is shared by the loops below and is handed to the reflected step helper
            // as both of its arguments.
            val holder = IndexHolder2()
            // meta must hold at least four entries: the slice start and length in charTable, a
            // code shift, and a rotation count.
            val offset = meta[0]
            val length = meta[1]
            val shift = meta[2]
            val rotation = meta[3]
            var table: CharArray? = charTable
            // When charTable is present, each character is first remapped through a helper that is
            // loaded by reflection and cached under an id, so the lookup is done once.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val original = table[i]
                    val mappedChar: Char
                    try {
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                192 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.getOffsetBefore("", 0) + 5,
                                686616040,
                                false,
                                decodeLiteral(0.toByte(), 0.toShort(), 1.toByte()),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        mappedChar = (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            var rebuilt = CharArray(length)
            // Copies length characters starting at offset; an offset plus length past the end of
            // the table throws an index exception.
            System.arraycopy(table, offset, rebuilt, 0, length)
            // With a source mask, each character is transformed together with the one decoded
            // before it, so the output is chained and must be built left to right.
            if (source != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    // A mask byte of 1 picks one reflected helper and any other value picks the
                    // second; both take the current and previous char codes.
                    if (source[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = rebuilt[holder.index]
                        val decodedChar: Char
                        try {
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    224 - TextUtils.lastIndexOf("", '0'),
                                    View.getDefaultSize(0, 0) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    } else {
                        val position = holder.index
                        val current = rebuilt[holder.index]
                        val decodedChar: Char
                        try {
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.load(
                                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                    77 - View.MeasureSpec.getSize(0),
                                    6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    -600809404,
                                    false,
                                    decodeLiteral(0.toByte(), 0.toShort(), 0.toByte()),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    }
                    // The decoded char, not the input char, becomes the chain value for the next
                    // position.
                    previous = decoded[holder.index]
                    try {
                        // Nothing else in this loop increments holder.index, so the loop relies on
                        // this reflected call to move past the current position.
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                25 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                ExpandableListView.getPackedPositionType(0L) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                rebuilt = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // because the first two chars move to index 3 and the rest start at 0.
            if (rotation > 0) {
                val outBuffer = CharArray(length)
                System.arraycopy(rebuilt, 0, outBuffer, 0, length)
                val split = length - rotation
                System.arraycopy(outBuffer, 0, rebuilt, split, rotation)
                System.arraycopy(outBuffer, rotation, rebuilt, 0, split)
            }
            // Reversal runs after rotation, so swapping these steps would change the final string.
            if (check) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = rebuilt[length - holder.index - 1]
                    holder.index++
                }
                rebuilt = reversed
            }
            // Subtracts shift from every char code as the last step; with shift 3, d (100) becomes
            // a (97).
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    rebuilt[holder.index] = (rebuilt[holder.index].code - shift).toChar()
                    holder.index++
                }
            }
            // The result is handed back through out[0], which is where callers read it.
            out[0] = rebuilt.concatToString()
        }
    }
}
