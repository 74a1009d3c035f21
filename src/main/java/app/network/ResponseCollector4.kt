/*
 * Runs one API request as a suspend producer for a flow of ResultWrapper values. It emits Loading,
 * fetches through the repository's API service, optionally verifies and processes the result, then
 * emits Success or Failure according to meta.isSuccess. Non-cancellation exceptions are turned by
 * handleError into an ApiResponse2 whose meta carries a status code and message, so an ordinary
 * failure reaches collectors as a Failure wrapper instead of an exception. parseErrorBody reads
 * HTTP error bodies. The companion routines build the log category and a registry key at run time
 * through reflective character transforms cached in MethodCache.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implementing the suspend function type lets an instance be passed directly where a block taking
 * a FlowEmitter is expected. logErrors only decides whether failure messages are toasted; Failure
 * is emitted either way.
 */
class ResponseCollector4(
    private val logErrors: Boolean,
    private val browseRepository: BrowseRepository,
    private val requestPath: String,
) : suspend (FlowEmitter<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowEmitter<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any work, so a collector sees it even when the fetch throws at
        // once.
        collector.emit(ResultWrapper.Loading)

        // The one-element array is an out-parameter: decryptString stores its String in index 0,
        // and the cast below throws if nothing was stored there.
        val categoryResult = arrayOfNulls<Any>(1)
        decryptString(byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf(), false, categoryResult)
        val category = (categoryResult[0] as String).intern()

        val response = try {
            // verify runs before the success check, so an exception thrown while verifying is
            // routed to handleError like a transport error.
            val result = browseRepository.apiService.fetch(ApiRequest(requestPath))

            if (result is VerifiableResponse) {
                result.verify()
            }

            // process runs only for a successful meta. A failed meta is logged and still returned
            // unchanged, and it becomes a Failure below.
            if (!result.meta.isSuccess) {
                ErrorReporter.log(category, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is ProcessableResponse) {
                result.process()
            }

            result
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so the coroutine can stop.
            // Otherwise it would be turned into a synthetic failure response and emitted.
            throw e
        } catch (e: Exception) {
            // handleError returns an ApiResponse2, so both branches give response the same type.
            handleError(category, e)
        }

        with(response) {
            if (meta.isSuccess) {
                collector.emit(ResultWrapper.Success(this))
            } else {
                if (logErrors) {
                    // A toast needs logErrors, a passing NetworkChecker.check on the current
                    // context, and a status other than 455. For status 900, which handleError
                    // assigns to IOExceptions, NetworkInterceptor.check must also return false.
                    // Example: an IOException yields 900, so the toast appears only when
                    // NetworkInterceptor.check() is false.
                    if (NetworkChecker.check(coroutineContext) && meta.statusCode != 455L) {
                        if (meta.statusCode == 900L) {
                            if (!NetworkInterceptor.check()) {
                                ToastUtil.show(meta.message)
                            }
                        } else {
                            ToastUtil.show(meta.message)
                        }
                    }
                }

                collector.emit(ResultWrapper.Failure(this))
            }
        }
    }

    /**
     * Reports the exception first, then maps its type to a response. HttpException takes the HTTP
     * status, IOException gets 900/900, and JsonSyntaxException and all other exceptions get
     * 901/901.
     */
    private fun handleError(category: String, e: Exception): ApiResponse2 {
        val firstSeed = DispatchSeed.next()
        val secondSeed = DispatchSeed.next()
        // Arguments are evaluated left to right, so DispatchSeed.next is called four times in a
        // fixed order: firstSeed, secondSeed, then the first and last arguments.
        ErrorReporter.dispatch(
            DispatchSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159,
            arrayOf<Any?>(category, e.toString(), e), DispatchSeed.next()
        )

        return when (e) {
            is HttpException -> {
                // The status comes from the raw HTTP response, not from any meta in the body. The
                // body text is read once here and reused by both parse attempts below.
                val exceptionCode = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                val body = e.RemoteActionCompatParcelizer!!.errorBody?.string()

                // 455 응답: 에러 페이지의 클라이언트 IP 저장
                if (exceptionCode == 455L) {
                    // For 455 the text of the element with id client-ip in the HTML error page is
                    // stored under a key built at run time. A null body is parsed as an empty
                    // string, which gives empty text.
                    val ip = Jsoup.parse(body ?: "", "").body().select("#client-ip").text()
                    val keyResult = arrayOfNulls<Any>(1)
                    decryptString(byteArrayOf(), intArrayOf(), true, keyResult)
                    LifecycleFlowRegistry.put((keyResult[0] as String).intern(), ip)
                }

                // First attempt reads the body with the HomeFetchQ4 type. A null result means the
                // body was null or empty, or parsing failed.
                val parsed = parseErrorBody(category, body)

                if (parsed != null) {
                    // The HTTP status replaces whatever statusCode the body carried. An empty
                    // message gets loc_text_1898, except for 455, which keeps it empty.
                    parsed.meta.statusCode = exceptionCode
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (exceptionCode != 455L) StringResources2.getString(StringIds.loc_text_1898) else ""
                    }
                    ErrorReporter.log(category, "응답 실패 메세지2 : " + parsed.meta.message)
                    ErrorReporter.log(category, "URL : " + e.RemoteActionCompatParcelizer?.rawResponse?.request?.url)
                    parsed
                } else {
                    // Second attempt uses the HomeFetchQ5 type. A parse exception is logged and
                    // swallowed, and a null parse result keeps the default-constructed instance.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = HomeFetchQ5().type
                            failResponse = JsonParser2.gson()
                                .RemoteActionCompatParcelizer(StringReader(body), TypeKey.get(type)) as ApiResponse2? ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        ErrorReporter.log(
                            category,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message
                        )
                    }

                    // failResponse starts non-null and the elvis operator keeps it that way, so
                    // this assertion holds.
                    val fallback = failResponse!!
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (exceptionCode == 455L) "" else StringResources2.getString(StringIds.loc_text_1898)
                    }
                    ErrorReporter.log(category, "응답 실패 메세지2 : " + fallback.meta.message)
                    ErrorReporter.log(category, "URL : " + e.RemoteActionCompatParcelizer?.rawResponse?.request?.url)

                    // Only code and message are carried into a fresh instance, and statusCode is
                    // the HTTP code. Example: HTTP 500 with a body whose meta.code is 1234 and
                    // whose message is empty yields statusCode 500, code 1234 and the
                    // loc_text_1898 text.
                    val fallbackCode = fallback.meta.code
                    val fallbackMessage = fallback.meta.message
                    // newInstance builds the object through its no-argument constructor by
                    // reflection.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(
                            statusCode = exceptionCode,
                            code = fallbackCode,
                            message = fallbackMessage
                        )
                    }
                }
            }

            is IOException -> {
                // A second dispatch records the network error. The result uses 900 for both
                // statusCode and code, which is the value invoke tests before toasting.
                val args = arrayOf<Any?>(category, "네트워크에러 발생 $e", e)
                val first = DispatchSeed.next()
                val second = DispatchSeed.next()
                ErrorReporter.dispatch(DispatchSeed.next(), -1487083158, first, second, 1487083159, args, DispatchSeed.next())

                val networkMessage = StringResources2.getString(StringIds.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        statusCode = 900L,
                        code = 900L,
                        message = networkMessage
                    )
                }
            }

            is JsonSyntaxException -> {
                // A parse failure of a successful body lands here and is given 901 with the
                // generic loc_text_1898 message.
                val args = arrayOf<Any?>(category, "파싱에러 발생 $e", e)
                val first = DispatchSeed.next()
                val second = DispatchSeed.next()
                ErrorReporter.dispatch(DispatchSeed.next(), -1487083158, first, second, 1487083159, args, DispatchSeed.next())

                val parseMessage = StringResources2.getString(StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        statusCode = 901L,
                        code = 901L,
                        message = parseMessage
                    )
                }
            }

            else -> {
                // Any other exception writes a fixed log line and gets the same 901 code and
                // message as the parse branch, so collectors cannot tell the two apart by status.
                ErrorReporter.log(
                    category,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )

                val defaultMessage = StringResources2.getString(StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        statusCode = 901L,
                        code = 901L,
                        message = defaultMessage
                    )
                }
            }
        }
    }

    /**
     * Returns null for a null or empty body or for any exception while parsing; the exception
     * message is logged under the category.
     */
    private fun parseErrorBody(category: String, body: String?): ApiResponse2? {
        if (body != null && body.isNotEmpty()) {
            try {
                if (body.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = HomeFetchQ4().type
                return JsonParser2.gson()
                    .RemoteActionCompatParcelizer(StringReader(body), TypeKey.get(type)) as ApiResponse2?
            } catch (e: Exception) {
                ErrorReporter.log(category, "에러 바디를 T로 파싱 실패 : " + e.message)
            }
        }
        return null
    }

    private companion object {
        /**
         * decodeString steps through this byte table when it builds a name.
         */
        private val emptyBytes: ByteArray? = byteArrayOf()

        /**
         * Source characters for decryptString. When non-null, each one is first mapped through a
         * reflective one-argument method before slicing.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // 암호화된 문자열 복호화, 결과는 result[0]
        @JvmStatic
        fun decryptString(bytePattern: ByteArray?, compositeKey: IntArray, stringGen: Boolean, result: Array<Any?>) {
            // Runs a fixed pipeline and stores the String in result[0]: map the source characters,
            // copy a slice, transform each position using the previous output character, rotate,
            // optionally reverse, and subtract a mask. compositeKey supplies offset, length, mask
            // and rotation in indices 0 to 3.
            val cursor = DecodeCursor()
            val offset = compositeKey[0]
            val length = compositeKey[1]
            val byteMask = compositeKey[2]
            val keyLength = compositeKey[3]
            var supplier = encodedChars

            if (supplier != null) {
                val mapped = CharArray(supplier.size)
                for (i in supplier.indices) {
                    val current = supplier[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(current.code)
                        // Each reflective target is looked up by an integer id and loaded only on
                        // a cache miss, so later calls reuse the same Method.
                        var method = MethodCache.get(468139777)
                        if (method == null) {
                            method = MethodCache.load(
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                193 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                686616040,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // invoke wraps target exceptions, so the cause is rethrown to surface the
                        // real error instead of the reflective wrapper.
                        throw e.cause ?: e
                    }
                }
                supplier = mapped
            }

            var tempArray = CharArray(length)
            // Copies length characters starting at offset; a range past the source array's end
            // throws.
            System.arraycopy(supplier, offset, tempArray, 0, length)

            if (bytePattern != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                // Each output depends on the previous decoded character, starting from the zero
                // character, so positions must be processed strictly in order.
                var prevChar = '\u0000'
                while (cursor.position < length) {
                    val index = cursor.position
                    val curChar = tempArray[cursor.position]
                    // A flag of 1 selects one two-argument transform; any other byte value selects
                    // the second.
                    if (bytePattern[cursor.position].toInt() == 1) {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = prevChar.code
                            args[0] = curChar.code
                            var method = MethodCache.get(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    (Process.getGidForName("") + 1).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 225,
                                    Color.red(0) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = prevChar.code
                            args[0] = curChar.code
                            var method = MethodCache.get(-281300307)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val sign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                                method = MethodCache.load(
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    77 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    sign + 5,
                                    -600809404,
                                    false,
                                    decodeString(0, 0, 1),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // prevChar takes the transformed output, not the input, which chains each step
                    // to the one before it.
                    prevChar = decoded[cursor.position]
                    // 커서를 다음 위치로 이동
                    try {
                        // The cursor is advanced only through this reflective call, so the loop
                        // ends only if that method moves position forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.get(-2065653792)
                        if (method == null) {
                            method = MethodCache.load(
                                (Process.myPid() shr 22).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25,
                                TextUtils.indexOf("", "", 0) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                tempArray = decoded
            }

            // Left rotation by keyLength. Example: length 5, keyLength 2, "abcde": "ab" is copied
            // to positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab".
            if (keyLength > 0) {
                val temp = CharArray(length)
                System.arraycopy(tempArray, 0, temp, 0, length)
                System.arraycopy(temp, 0, tempArray, length - keyLength, keyLength)
                System.arraycopy(temp, keyLength, tempArray, 0, length - keyLength)
            }

            // Reverses the buffer; continuing the example, "cdeab" becomes "baedc".
            if (stringGen) {
                val temp = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    temp[cursor.position] = tempArray[length - cursor.position - 1]
                    cursor.position = cursor.position + 1
                }
                tempArray = temp
            }

            // Subtracts the mask from every character code. Example: mask 3 turns code 100 into
            // 97.
            if (byteMask > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    tempArray[cursor.position] = (tempArray[cursor.position].code - compositeKey[2]).toChar()
                    cursor.position = cursor.position + 1
                }
            }

            result[0] = String(tempArray)
        }

        // 리플렉션에 쓰는 메서드 이름 생성
        @JvmStatic
        fun decodeString(first: Byte, count: Short, last: Byte): String {
            // The first element is 110 minus three times last, and each later element adds the
            // next byte of emptyBytes, read from index 4·first+4. With count 0 the array has one
            // element and the loop returns at once, because end is 0.
            var multiplier = 110 - last * 3
            val source = emptyBytes
            var start = first * 4 + 4
            val span = count * 4
            val elements = ByteArray(1 - span)
            val end = 0 - span
            var index = 0

            // Without a table, the start index is folded into the running value and advanced once
            // before the loop.
            if (source == null) {
                multiplier += start
                start++
            }

            while (true) {
                elements[index] = multiplier.toByte()

                if (index == end) {
                    // Bytes are masked with 0xff, so each resulting char lies in the range 0 to
                    // 255.
                    return String(CharArray(elements.size) { (elements[it].toInt() and 0xff).toChar() })
                }

                index++
                val step = source!![start]
                start++
                multiplier += step
            }
        }
    }
}
