/*
 * Runs one image upload request and reports it to a flow collector as Loading, then as Success or
 * Failure of an ImageUploadRequest. Thrown errors are turned into synthetic responses instead of
 * being rethrown: HTTP errors via parseErrorPayload, IOException as code 900, and JSON or any
 * other error as code 901. CancellationException is the one exception that propagates. A failed
 * result may raise a warning toast before Failure is emitted. The log tag and one map key are
 * built at run time by decodeString, which uses lookupName and MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

/**
 * Implements the suspend function type over FlowCollector, so an instance can serve as a flow
 * builder block; the photo part and token body are sent on every invoke.
 */
class ResponseCollectorV13(
        private val isForceShowToast: Boolean,
        private val repository: ImageUploadRepositoryImpl,
        private val photo: MultipartBody.Part,
        private val token: RequestBody
) : suspend (FlowCollector<ResultWrapper<ImageUploadRequest>>) -> Unit {

    /**
     * Emits Loading first and then exactly one Success or Failure, unless cancellation is
     * rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ImageUploadRequest>>) {
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt on every call; intern() makes equal results share one instance.
        val tag = decodeString(6, charArrayOf(), 56).intern()

        val response = try {
            val result = repository.imageUploadApi.requestImageUpload(photo, token)
            // Initialization runs before meta is read, so isSuccess sees the initialized state.
            if (result is InitializableResponse) {
                result.initialize()
            }
            // A response whose meta reports failure is only logged and still returned, so it
            // reaches the Failure branch below; onSuccess runs only for successful metas.
            if (!result.meta.isSuccess()) {
                Logger.e(tag, "응답 실패 메세지1 : ${result.meta.cause}")
            } else if (result is SuccessAwareResponse) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic Exception
            // handler below.
            throw e
        } catch (e: Exception) {
            Logger.e(tag, e.toString(), e)

            when (e) {
                is HttpException -> {
                    val errorResponse = e.response()
                    // The status is widened to Long to match ResponseMeta.httpStatusCode and the
                    // 455L and 900L checks.
                    val statusCode = errorResponse!!.code().toLong()

                    // OkHttp error bodies can be read only once, so the text is captured here and
                    // passed on rather than read again.
                    val responseBody = errorResponse.errorBody()?.string()

                    // 455: read "#client-ip" from the error body and store it
                    if (statusCode == 455L) {
                        val clientIp = hiv.asBinder(responseBody ?: "", "")
                                .RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        // The value is stored before the payload is parsed, so it is kept even
                        // when parsing the body fails.
                        LinkPlannerState.addItemToMap(decodeString(40, charArrayOf(), 126).intern(), clientIp)
                    }

                    parseErrorPayload(tag, responseBody, statusCode, e)
                }
                is IOException -> {
                    Logger.e(tag, "네트워크에러 발생 ${e.toString()}", e)
                    // Network failures get no HTTP response, so a response is built by reflection
                    // with a no-arg constructor.
                    val cause = AppUtils.getString(R.string.loc_text_712)

                    //숫자로 맞춤 하드코딩 주의
                    val failResponse = ImageUploadRequest::class.java.newInstance()
                    // Code 900 marks network failures; the toast logic later checks this value
                    // against NetworkInterceptor.networkError.
                    failResponse.meta = ResponseMeta(
                            httpStatusCode = 900, code = 900, cause = cause
                    )
                    failResponse
                }
                is JsonSyntaxException -> {
                    Logger.e(tag, "파싱에러 발생 ${e.toString()}", e)
                    val cause = AppUtils.getString(R.string.loc_text_1898)

                    //숫자로 맞춤 하드코딩 주의
                    val failResponse = ImageUploadRequest::class.java.newInstance()
                    // Code 901 marks a body that could not be parsed.
                    failResponse.meta = ResponseMeta(
                            httpStatusCode = 901, code = 901, cause = cause
                    )
                    failResponse
                }
                else -> {
                    Logger.e(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    val cause = AppUtils.getString(R.string.loc_text_1898)

                    val failResponse = ImageUploadRequest::class.java.newInstance()
                    // Any other exception is reported with the same 901 code and text as a parse
                    // error.
                    failResponse.meta = ResponseMeta(
                            httpStatusCode = 901, code = 901, cause = cause
                    )
                    failResponse
                }
            }
        }

        // Returning here keeps a successful response from also being emitted as Failure.
        if (response.meta.isSuccess()) {
            collector.emit(
                    ResultWrapper.Success(
                            response
                    )
            )
            return
        }

        // Toasts appear only when forced, the coroutine is still active, and the status is not
        // 455.
        if (isForceShowToast) {
            if (currentCoroutineContext().isActive) {
                if (response.meta.httpStatusCode != 455L) {
                    if (response.meta.httpStatusCode == 900L) {
                        // For 900, the toast is skipped while the interceptor's networkError flag
                        // is set.
                        if (!NetworkInterceptor.networkError) {
                            ToastUtil.show(ToastUtil.TYPE_WARNING, response.meta.cause)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.TYPE_WARNING, response.meta.cause)
                    }
                }
            }
        }

        // Every non-successful response ends here, including the synthetic 900 and 901 ones.
        collector.emit(
                ResultWrapper.Failure(
                        response
                )
        )
    }

    companion object {
        /**
         * Source characters of the grid; each one is mapped through a reflective call, and cell
         * (row, column) is read at row * width + column.
         */
        private val ALPHABET = charArrayOf()
        /**
         * Mapped through the same reflective call to give the grid width used in all index
         * arithmetic.
         */
        private const val WIDTH_KEY = '\u107c'
        /**
         * Running deltas added to the byte value in lookupName.
         */
        private val NAME_TABLE = byteArrayOf()

        /**
         * Tries two shapes for the error body: first the full ImageUploadRequest type, then a
         * plain ApiResponse whose meta code and cause are copied into a new ImageUploadRequest
         * carrying the real status code.
         */
        private fun parseErrorPayload(
                tag: String, rawErrorPayload: String?, statusCode: Long, exception: HttpException
        ): ImageUploadRequest {
            var errorPayload: ImageUploadRequest? = null

            try {
                // An empty or null body skips parsing, so errorPayload stays null and the
                // ApiResponse path runs.
                if (!rawErrorPayload.isNullOrEmpty()) {
                    val errorPayloadType = CpvGClosure2().type
                    errorPayload = JsonHelper.gson.fromJson(
                            StringReader(rawErrorPayload), TypeToken.get(errorPayloadType)
                    ) as ImageUploadRequest?
                }
            } catch (e: Exception) {
                Logger.e(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
            }
            if (errorPayload != null) {
                // The real HTTP status is handed to the payload's meta before it is returned.
                errorPayload.meta.validateHttpStatusCode(statusCode)
                // A 455 keeps an empty cause, which matches the toast skip for 455 in invoke.
                if (errorPayload.meta.cause.isEmpty()) {
                    errorPayload.meta.cause =
                            if (statusCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                }
                Logger.e(tag, "응답 실패 메세지2 : ${errorPayload.meta.cause}")
                // Any link in this chain may be null, in which case the log prints null.
                val url = exception.response()?.raw()?.request?.url
                Logger.e(tag, "URL : ${url.toString()}")
                return errorPayload
            } else {
                // The default ApiResponse remains in use when the body is empty or cannot be
                // parsed, so its meta still supplies code and cause.
                var errorResult = ApiResponse()
                try {
                    if (!rawErrorPayload.isNullOrEmpty()) {
                        val errorResultType = CpvGClosure5().type
                        errorResult = JsonHelper.gson.fromJson(
                                StringReader(rawErrorPayload), TypeToken.get(errorResultType)
                        ) as ApiResponse
                    }
                } catch (e: Exception) {
                    Logger.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                }
                if (errorResult.meta.cause.isEmpty()) {
                    errorResult.meta.cause =
                            if (statusCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                }
                Logger.e(tag, "응답 실패 메세지2 : ${errorResult.meta.cause}")
                val url = exception.response()?.raw()?.request?.url
                Logger.e(tag, "URL : ${url.toString()}")
                val code = errorResult.meta.code
                val cause = errorResult.meta.cause
                val failResponse = ImageUploadRequest::class.java.newInstance()
                // httpStatusCode comes from the transport, while code and cause come from the
                // body, or from the default when none was parsed.
                failResponse.meta = ResponseMeta(httpStatusCode = statusCode, code = code, cause = cause)
                return failResponse
            }
        }

        // Decodes an obfuscated string constant.
        private fun decodeString(length: Int, encoded: CharArray, key: Byte): String {
            // The row and column fields read below are not assigned in this method before use, so
            // their values come from state itself or from the reflective calls that receive it.
            val state = CipherState()
            var alphabet = ALPHABET
            val mapped = CharArray(alphabet.size)
            for (index in alphabet.indices) {
                mapped[index] = try {
                    // Both mapping steps use cache id 38851467, and resolve is called only when
                    // the cache returns null.
                    var method = MethodCache.cached(38851467)
                    if (method == null) {
                        method = MethodCache.resolve(
                                32616.toChar(), 128, 5, 828047714, false, lookupName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, alphabet[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
            }
            // From here on, grid indexes refer to the mapped characters, not to ALPHABET.
            alphabet = mapped

            val width = try {
                var method = MethodCache.cached(38851467)
                if (method == null) {
                    method = MethodCache.resolve(
                            32616.toChar(), 128, 5, 828047714, false, lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, WIDTH_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val evenLength: Int
            // For an odd length, the last character is decoded alone by subtracting key, and the
            // pair loop covers only the even prefix.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (encoded[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            // Lengths 0 and 1 skip the pair loop.
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // An identical pair bypasses the grid: with key 56, a code of 100 becomes 44.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val located = try {
                            var method = MethodCache.cached(-1224004776)
                            if (method == null) {
                                method = MethodCache.resolve(
                                        0.toChar(), 215, 5, -2080310863, false, lookupName(3, 0, 0),
                                        arrayOf<Class<*>>(
                                                Any::class.java, Any::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java,
                                                Any::class.java
                                        )
                                )
                            }
                            val args = arrayOf<Any>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                            )
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The int from the 13-argument call is compared with secondColumn; when
                        // equal, firstIndex comes from a further reflective call, and secondIndex
                        // comes from the grid.
                        if (located == state.secondColumn) {
                            val firstIndex = try {
                                var method = MethodCache.cached(-863649263)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                            0.toChar(), 255, 5, -7466760, false, lookupName(2, 0, 0),
                                            arrayOf<Class<*>>(
                                                    Any::class.java, Any::class.java, Int::class.java,
                                                    Int::class.java, Any::class.java, Any::class.java,
                                                    Int::class.java, Int::class.java, Any::class.java,
                                                    Int::class.java, Any::class.java
                                            )
                                    )
                                }
                                val args = arrayOf<Any>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                )
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With width 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width before subtracting 1 keeps the column non-negative:
                            // with width 5, column 0 wraps to 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rows are kept and columns swapped: with width 5, cells (1,0) and
                            // (3,4) give indexes 9 and 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Steps by pairs; the loop ends at evenLength, so the odd tail written earlier
                    // is not overwritten.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // XOR with 0x359a runs last, over every character, including identical pairs and
                // the odd tail.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a reflective lookup name from NAME_TABLE.
        private fun lookupName(offset: Int, sizeSeed: Short, start: Int): String {
            // tableIndex is incremented before each read, so with start 0 the first delta comes
            // from NAME_TABLE[4]; size = 1 - sizeSeed * 4 gives 1 for sizeSeed 0 and 9 for -2, so
            // lookupName(0, 0, 0) returns a single character from byte 115 without reading
            // NAME_TABLE.
            var tableIndex = 3 - start * 4
            var value = 115 - offset
            val size = 1 - sizeSeed * 4
            val out = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                tableIndex++
                if (next == size) {
                    // The hibyte constructor with 0 turns each byte into one char whose high byte
                    // is zero.
                    return java.lang.String(out, 0).toString()
                }
                value += NAME_TABLE[tableIndex]
                position = next
            }
        }
    }
}
