/*
 * Runs one remote fetch as a flow block: it emits Loading, calls the data source's API with the
 * endpoint and params, then emits Success or Failure depending on the response meta's success
 * flag. Every exception except cancellation goes to handleFailure, which turns it into an
 * ApiResponse2 with an error code and a user-facing message, so collectors only receive wrapped
 * responses. On failure a toast may be shown, depending on the checkNetwork flag, connectivity and
 * the error code. The companion's decodeChars and decodeString rebuild the log tag and a registry
 * key from character and byte tables through reflectively loaded methods.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Implements the suspending function type, so an instance can be passed directly as the block of a
 * flow builder; checkNetwork only gates the failure toast, never the fetch itself.
 */
class FetchResponseCollector(
    private val checkNetwork: Boolean,
    private val dataSource: RemoteDataSource2,
    private val endpoint: String,
    private val params: String
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Loading is emitted before the tag is built or the fetch starts, so observers see progress
     * even when a later step throws.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // A one-slot array acts as an out-parameter; decodeChars writes the built string into slot
        // 0, which is then cast and interned.
        val tagOut = arrayOfNulls<Any>(1)
        decodeChars(null, intArrayOf(), true, tagOut)
        var tag = (tagOut[0] as String).intern()
        var result: ApiResponse2 = try {
            var apiService = RemoteDataSource2.apiOf(dataSource)
            var response = apiService.fetch(endpoint, params)

            // A Releasable response is released before its meta is read, and the same object is
            // still returned as the result.
            if (response is Releasable) {
                response.release()
            }

            // An unsuccessful meta is only logged here; the Failure emission happens after the try
            // block. Trigger runs only for successful responses.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is Trigger) {
                response.trigger()
            }

            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // handleFailure returns a response whose meta is unsuccessful in practice, so the flow
            // continues into the failure branch below.
            handleFailure(e, tag)
        }

        if (result.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // No toast when checkNetwork is false, when the network is not connected, or for error
            // code 455. Example: a 900 with the interceptor enabled shows nothing, while a 500
            // with checkNetwork on and a connection shows the message.
            if (!checkNetwork || !NetworkChecker.isConnected(currentCoroutineContext()) || result.meta.errorCode == 455L) {
            } else {
                // 900 is the code handleFailure assigns to IOException failures.
                if (result.meta.errorCode == 900L) {
                    if (!NetworkInterceptor.Companion.isEnabled) {
                        ToastUtil.show(ToastUtil.enabled, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.enabled, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Maps an exception to an ApiResponse2: HTTP errors keep the status code and try to use the
     * server's error body; IOException becomes code 900; every other exception becomes 901 with
     * the generic message loc_text_1898.
     */
    private fun handleFailure(e: Exception, responseTag: String?): ApiResponse2 {
        Logger3.log(responseTag, e.toString(), e)
        var exception = if (e is HttpException) {
            // The Retrofit response is forced non-null; the error body is read once into a string
            // and reused by both parse attempts below.
            var errorResponse = e.response()!!
            var errorCode = errorResponse.raw().code
            var errorBody = errorResponse.errorBody()?.string()

            // 455 responses carry the client IP in the error body
            if (errorCode == 455) {
                // For 455, the text of the element with id client-ip in the parsed body is stored
                // in LifecycleFlowRegistry under a key built by decodeChars.
                var jsonBody = JsonParser2.parseObject(errorBody ?: "", "")
                var ip = jsonBody.body().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any>(1)
                decodeChars(byteArrayOf(), intArrayOf(), true, keyOut)
                LifecycleFlowRegistry.put((keyOut[0] as String).intern(), ip)
            }

            // A parse exception is logged and yields null, which routes control to the fallback
            // branch.
            var parsedError = try {
                if (!errorBody.isNullOrEmpty()) {
                    var type2: Type = ApiResponseTypeToken().type
                    JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(type2)) as ApiResponse2?
                } else {
                    null
                }
            } catch (jsonE: Exception) {
                Logger3.log(responseTag, "에러 바디를 T로 파싱 실패 : " + jsonE.message)
                null
            }

            if (parsedError != null) {
                // The HTTP status replaces whatever errorCode the body carried; for example, a
                // body meta with code 0 on a 503 response ends up with 503.
                parsedError.meta.errorCode = errorCode.toLong()
                // An empty message is replaced with loc_text_1898, except for 455, where it stays
                // empty.
                if (parsedError.meta.message.isEmpty()) {
                    parsedError.meta.message =
                        if (errorCode.toLong() == 455L) "" else AppUtils.loadString(StringIds.loc_text_1898)
                }
                Logger3.log(responseTag, "응답 실패 메세지2 : " + parsedError.meta.message)
                var url = e.response()?.raw()?.request?.url
                Logger3.log(responseTag, "URL : " + url)
            } else {
                // A default ApiResponse2 is used when the body is empty, when the fallback parse
                // returns null (the elvis keeps the default), or when it throws.
                parsedError = ApiResponse2()
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        parsedError = JsonHelper.gson()
                            .fromJson(StringReader(errorBody), TypeToken.get(FallbackResponseTypeToken().type)) as ApiResponse2? ?: parsedError
                    }
                } catch (e2: Exception) {
                    Logger3.log(responseTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e2.message)
                }
                // Same empty-message rule as the primary branch: 455 keeps an empty message, every
                // other status gets loc_text_1898.
                if (parsedError!!.meta.message.isEmpty()) {
                    parsedError.meta.message =
                        if (errorCode.toLong() == 455L) "" else AppUtils.loadString(StringIds.loc_text_1898)
                }
                Logger3.log(responseTag, "응답 실패 메세지2 : " + parsedError.meta.message)
                var url = e.response()?.raw()?.request?.url
                Logger3.log(responseTag, "URL : " + url)

                // The fallback meta's code and message are captured before parsedError is
                // replaced.
                var meta2 = parsedError.meta
                var message = meta2.message

                // A fresh instance is built with only meta set, so any other fields the fallback
                // parse filled are dropped; the first meta argument is the HTTP status and code
                // comes from the parsed meta.
                parsedError = ApiResponse2::class.java.newInstance()
                parsedError.meta = ApiResponseMeta(
                    errorCode.toLong(),
                    code = meta2.code,
                    message = message
                )
            }

            parsedError!!
        } else {
            // Network-level failures get both meta values set to 900 and the
            // loc_text_1898-independent message loc_text_712; the 900 branch in invoke keys on
            // this code.
            if (e is IOException) {
                Logger3.log(responseTag, "네트워크에러 발생 " + e.toString(), e)
                var netMessage = AppUtils.loadString(StringIds.loc_text_712)
                var netResponse =
                    ApiResponse2::class.java.newInstance()
                netResponse.meta = ApiResponseMeta(
                    900L,
                    code = 900L,
                    message = netMessage
                )
                netResponse
            } else {
                // Non-JSON exceptions and JsonSyntaxException produce identical 901 responses with
                // loc_text_1898; they differ only in what is logged.
                if (e !is JsonSyntaxException) {
                    Logger3.log(
                        responseTag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제쇼핑 카카오톡 고객센터로 문의해주세요."
                    )
                    var errorMessage = AppUtils.loadString(StringIds.loc_text_1898)
                    var errorResponse =
                        ApiResponse2::class.java.newInstance()
                    errorResponse.meta = ApiResponseMeta(
                        901L,
                        code = 901L,
                        message = errorMessage
                    )
                    errorResponse
                } else {
                    Logger3.log(responseTag, "파싱에러 발생 " + e.toString(), e)
                    var parseMessage = AppUtils.loadString(StringIds.loc_text_1898)
                    var parseResponse =
                        ApiResponse2::class.java.newInstance()
                    parseResponse.meta = ApiResponseMeta(
                        901L,
                        code = 901L,
                        message = parseMessage
                    )
                    parseResponse
                }
            }
        }
        return exception
    }

    companion object {
        /**
         * Read by decodeString as a table of byte deltas.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * Only its low two bits are used, as the low argument that decodeChars passes to
         * decodeString.
         */
        private const val keyLength: Int = 29

        /**
         * Source characters for decodeChars; when null, the per-character mapping step is skipped.
         */
        private var charTable: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from charTable and stores it in tag2[0]
        private fun decodeChars(
            transformTable: ByteArray?,
            str_pool_pos: IntArray,
            flag2: Boolean,
            tag2: Array<Any?>
        ) {
            // str_pool_pos holds start, length, a value subtracted from each char, and a rotation
            // amount, in that order. The steps run in this order: map charTable through a method,
            // copy the slice, optionally chain-transform it, rotate, reverse when flag2 is set,
            // subtract, and store the result in tag2[0].
            try {
                val localIndex = IndexHolder2()
                val startIndex = str_pool_pos[0]
                val length = str_pool_pos[1]
                val codeSize = str_pool_pos[2]
                val shiftBase = str_pool_pos[3]
                var source = charTable
                if (source != null) {
                    val mapped = CharArray(source.size)
                    for (i in source.indices) {
                        val args = arrayOf<Any?>(source[i].code)
                        // Each method is looked up in ReflectionCache by a fixed id and loaded
                        // only on a miss.
                        var method = ReflectionCache.find(468139777)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val seed = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                            val low = (keyLength and 3).toByte()
                            val high = (low - 1).toByte()
                            method = ReflectionCache.load(
                                seed,
                                (ViewConfiguration.getTouchSlop() shr 8) + 193,
                                5 - View.MeasureSpec.getSize(0),
                                686616040,
                                false,
                                decodeString(low, high.toShort(), high),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        mapped[i] = (method as Method).invoke(null, *args) as Char
                    }
                    source = mapped
                }
                var buffer = CharArray(length)
                // Only the slice from startIndex with the given length is used from the mapped
                // table.
                System.arraycopy(source, startIndex, buffer, 0, length)
                if (transformTable != null) {
                    val transformed = CharArray(length)
                    localIndex.index = 0
                    var previous = '\u0000'
                    while (localIndex.index < length) {
                        val position = localIndex.index
                        val currentChar = buffer[localIndex.index]
                        val args = arrayOf<Any?>(currentChar.code, previous.code)
                        // transformTable chooses, per position, which of two two-int methods to
                        // apply; each receives the current char and the previous output char, so
                        // every output depends on the one before it.
                        if (transformTable[localIndex.index].toInt() == 1) {
                            var method = ReflectionCache.find(213176364)
                            if (method == null) {
                                val seed = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.load(
                                    seed,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 224,
                                    5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            transformed[position] = (method as Method).invoke(null, *args) as Char
                        } else {
                            var method = ReflectionCache.find(-281300307)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val seed =
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                val low: Byte = 0
                                method = ReflectionCache.load(
                                    seed,
                                    android.os.Process.getGidForName("") + 78,
                                    4 - ExpandableListView.getPackedPositionChild(0L),
                                    -600809404,
                                    false,
                                    decodeString(low, low.toShort(), low),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            transformed[position] = (method as Method).invoke(null, *args) as Char
                        }
                        previous = transformed[localIndex.index]
                        // Advances localIndex
                        var stepMethod = ReflectionCache.find(-2065653792)
                        if (stepMethod == null) {
                            stepMethod = ReflectionCache.load(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                25 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepMethod as Method).invoke(null, localIndex, localIndex)
                    }
                    buffer = transformed
                }
                // This rotates left by shiftBase. For example, with length 5 and shiftBase 2, temp
                // "abcde" gives shift 3: temp[0..2) goes to buffer[3..5) and temp[2..5) goes to
                // buffer[0..3), producing "cdeab".
                if (shiftBase > 0) {
                    val temp = CharArray(length)
                    System.arraycopy(buffer, 0, temp, 0, length)
                    val shift = length - shiftBase
                    System.arraycopy(temp, 0, buffer, shift, shiftBase)
                    System.arraycopy(temp, shiftBase, buffer, 0, shift)
                }
                if (flag2) {
                    val reversed = CharArray(length)
                    localIndex.index = 0
                    while (localIndex.index < length) {
                        reversed[localIndex.index] = buffer[length - localIndex.index - 1]
                        localIndex.index++
                    }
                    buffer = reversed
                }
                // Each char is lowered by codeSize; for example, 'd' with codeSize 3 becomes 'a'.
                if (codeSize > 0) {
                    localIndex.index = 0
                    while (localIndex.index < length) {
                        buffer[localIndex.index] =
                            (buffer[localIndex.index] - codeSize)
                        localIndex.index++
                    }
                }
                tag2[0] = String(buffer)
            } catch (e: Throwable) {
                // The cause is unwrapped, so an exception thrown inside a reflectively invoked
                // method surfaces as itself rather than wrapped.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from keyBytes
        private fun decodeString(keyLabel: Byte, keySpan: Short, keyOffset: Byte): String {
            // Starts at index 4 - keyOffset*4 in keyBytes. The first byte is keyLabel*3+107, and
            // each following byte is the previous one minus the next table entry.
            var keyIdx = 4 - keyOffset * 4
            val span = keySpan * 3
            val table = keyBytes
            var b = keyLabel * 3 + 107
            // The output has 1 - keySpan*3 bytes. With keySpan 0, it holds one byte and the loop
            // never runs; with keySpan -1, it holds four bytes, and three deltas are read.
            val arr = ByteArray(1 - span)
            val last = 0 - span
            var j = 0
            if (table == null) {
                b += -last
                keyIdx++
            }
            while (j != last) {
                arr[j] = b.toByte()
                j++
                b += -table[keyIdx]
                keyIdx++
            }
            arr[j] = b.toByte()
            // ISO_8859_1 maps each byte directly to one char in the range 0 to 255.
            return String(arr, Charsets.ISO_8859_1)
        }

    }
}
