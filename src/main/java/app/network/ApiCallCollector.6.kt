/*
 * Runs one API call as a suspend function and reports its progress to a ResultEmitter: it emits
 * Loading, calls the repository's apiClient with the stored timestamp, then emits Success or
 * Failure wrapping an ApiResponse2. handleError turns any exception other than
 * CancellationException into a failure response. Its meta code comes from the HTTP status, or is
 * 900 for I/O errors and 901 for JSON or other errors. On failure, the constructor flag,
 * connectivity and the meta code decide whether a toast is shown. The companion object rebuilds
 * the log tag and a preference key at run time from arrays, using character transforms it looks up
 * through MethodResolver and invokes reflectively.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type, so an instance can be passed wherever a block taking a
 * ResultEmitter is expected. showToastOnFailure gates the failure toast, repository supplies
 * apiClient, and requestTimestamp is the only argument given to fetch.
 */
class ApiCallCollectorV6(
    private val showToastOnFailure: Boolean,
    private val repository: CartCountRepository,
    private val requestTimestamp: Long
) : suspend (ResultEmitter<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits Loading first, then one Success or Failure. A rethrown cancellation or an exception
     * escaping handleError ends the call with no final state.
     */
    override suspend fun invoke(collector: ResultEmitter<ResultWrapper<ApiResponse2>>) {
        // 로딩 상태 방출
        collector.emit(ResultWrapper.Loading)

        // Rebuilt by decodeString on every call and used as the log tag in both invoke and
        // handleError. intern() makes repeated results share one String instance.
        val tag = decodeString(byteArrayOf(1, 1, 1, 0, 0, 0), intArrayOf(), true).intern()
        // Declared without a value. Every path through the try and catch blocks either assigns it
        // or throws, so the read after the blocks compiles.
        var response: ApiResponse2

        try {
            // API 호출 수행
            response = repository.apiClient.fetch(requestTimestamp)

            // 응답 처리
            if (response is Releasable) {
                // release runs before meta is inspected, and the same object is still read and
                // emitted afterwards.
                response.release()
            }

            // A non-success meta is only logged here. It still reaches the Failure branch below
            // without any exception being thrown.
            if (!response.meta.isSuccess()) {
                val errorMessage = response.meta.message()
                Logger3.log(tag, "응답 실패 메세지1 : $errorMessage")
            } else if (response is PostProcessable) {
                // postProcess runs only for successful responses that implement PostProcessable.
                response.postProcess()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a failure response. This catch
            // must stay ahead of the Exception catch because CancellationException is itself an
            // Exception.
            throw e
        } catch (e: Exception) {
            // handleError always returns a response when it completes, so control continues to the
            // emission below.
            response = handleError(tag, e)
        }

        // 성공 또는 실패에 따라 상태 방출
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // The toast needs both the constructor flag and a connection reported by
            // NetworkChecker for the current coroutine context.
            if (showToastOnFailure && NetworkChecker.isConnected(coroutineContext)) {
                val code = response.meta.code
                // Code 900, which handleError sets for IOException, toasts only when
                // NetworkInterceptor.isEnabled() is false. Code 455 never toasts. Any other code,
                // such as 500, toasts the meta message.
                when {
                    code != 455L && code == 900L -> {
                        if (!NetworkInterceptor.isEnabled()) {
                            Toaster.toastShow(Toaster.toastMessage, response.meta.message())
                        }
                    }

                    code != 455L -> {
                        Toaster.toastShow(Toaster.toastMessage, response.meta.message())
                    }

                    else -> {
                        // 455 코드는 별도 처리 없음
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    // 예외 종류에 따라 실패 응답 생성
    private fun handleError(tag: String, e: Exception): ApiResponse2 {
        // Every exception is first reported through Logger3.dispatch with the tag, its text and
        // the exception itself. Only then is it classified into one of the branches below.
        val firstKey = CallSeed.next()
        val secondKey = CallSeed.next()
        Logger3.dispatch(
            CallSeed.next(), -1487083158, firstKey, secondKey, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), CallSeed.next()
        )
        return if (e is HttpException) {
            // The HTTP status later overwrites any code carried by a parsed body.
            val statusCode = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
            // The body is read once into a String and reused for the HTML lookup and both JSON
            // attempts.
            val errorBody = e.RemoteActionCompatParcelizer!!.errorBody?.string()
            // For status 455 the body is parsed as HTML, and the text of the element with id
            // client-ip is stored in AppPreferences under a decoded key. If the element is
            // missing, the stored value is an empty string.
            if (statusCode == 455L) {
                val document = Jsoup.parse(errorBody ?: "", "")
                val clientIp = document.root().select("#client-ip").text()
                AppPreferences.putString(decodeString(byteArrayOf(), intArrayOf(), true).intern(), clientIp)
            }
            // First attempt: deserialize the body with gson into the type taken from CsfCClosure3.
            // The result is null when the body is null or empty, or when parsing throws; the throw
            // is logged.
            val parsed: ApiResponse2? = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CsfCClosure3().type
                    val gson = JsonUtils.gson()
                    gson.RemoteActionCompatParcelizer(StringReader(errorBody), TypeHandle.get(type)) as ApiResponse2?
                } else {
                    null
                }
            } catch (parseError: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                null
            }
            if (parsed != null) {
                // For example, a body whose meta code is 0, returned with status 503, ends up with
                // meta.code 503.
                parsed.meta.code = statusCode
                // An empty message becomes loc_text_1898, except for status 455, where it stays
                // empty. invoke never toasts 455 anyway.
                if (parsed.meta.message().isEmpty()) {
                    parsed.meta.updateMessage(
                        if (statusCode != 455L) TextResources.getString(LocRes.string.loc_text_1898) else ""
                    )
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message()}")
                val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                Logger3.log(tag, "URL : $url")
                parsed
            } else {
                // Second attempt uses the CsfCClosure5 type. fallback starts as a blank
                // ApiResponse2, so a null result or a parse failure leaves that blank object in
                // place.
                var fallback = ApiResponse2()
                try {
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CsfCClosure5().type
                        val gson = JsonUtils.gson()
                        fallback = (gson.RemoteActionCompatParcelizer(StringReader(errorBody), TypeHandle.get(type))
                                as ApiResponse2?) ?: fallback
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                }
                if (fallback.meta.message().isEmpty()) {
                    fallback.meta.updateMessage(
                        if (statusCode == 455L) "" else TextResources.getString(LocRes.string.loc_text_1898)
                    )
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
                val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                Logger3.log(tag, "URL : $url")
                // Only resultCode and message carry over from fallback. The returned object is a
                // fresh ApiResponse2 whose meta code is the HTTP status, so any other parsed
                // fields are dropped.
                val resultCode = fallback.meta.resultCode()
                val fallbackMessage = fallback.meta.message()
                // Built reflectively with the no-argument constructor, which also backs
                // ApiResponse2() above.
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = statusCode, resultCode = resultCode, message = fallbackMessage)
                }
            }
        } else if (e is IOException) {
            // An IOException maps to code and resultCode 900 with loc_text_712, the code that
            // invoke handles separately for toasts.
            val networkFirstKey = CallSeed.next()
            val networkSecondKey = CallSeed.next()
            Logger3.dispatch(
                CallSeed.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159,
                arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), CallSeed.next()
            )
            val networkMessage = TextResources.getString(LocRes.string.loc_text_712)
            ApiResponse2::class.java.newInstance().apply {
                meta = ResponseMeta(code = 900L, resultCode = 900L, message = networkMessage)
            }
        } else if (e is JsonSyntaxException) {
            // A JsonSyntaxException thrown outside this method's own parsing, for example by
            // fetch, maps to 901 with loc_text_1898.
            val parseFirstKey = CallSeed.next()
            val parseSecondKey = CallSeed.next()
            Logger3.dispatch(
                CallSeed.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159,
                arrayOf<Any?>(tag, "파싱에러 발생 $e", e), CallSeed.next()
            )
            val parseMessage = TextResources.getString(LocRes.string.loc_text_1898)
            ApiResponse2::class.java.newInstance().apply {
                meta = ResponseMeta(code = 901L, resultCode = 901L, message = parseMessage)
            }
        } else {
            // Any other exception is logged with a fixed text and gets the same 901 and message as
            // a parse error, so callers cannot tell the two apart by code.
            Logger3.log(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
            )
            val defaultMessage = TextResources.getString(LocRes.string.loc_text_1898)
            ApiResponse2::class.java.newInstance().apply {
                meta = ResponseMeta(code = 901L, resultCode = 901L, message = defaultMessage)
            }
        }
    }

    /**
     * Holds the tables and helpers shared by all instances. NAME_SEED feeds the byte and short
     * arguments computed before each buildName call.
     */
    private companion object {
        private const val NAME_SEED = 1
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val CIPHER_TABLE: CharArray? = charArrayOf()

        // 리플렉션 호출 예외의 원인을 그대로 던짐
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // This rethrows the underlying cause instead, or the exception itself if it has
                // none.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // 암호화된 문자열을 복원
        private fun decodeString(bytes: ByteArray?, keys: IntArray, reverse: Boolean): String {
            // keys gives offset, length, shift and rotation, so it needs at least four entries.
            // The table is optionally remapped char by char, length chars are sliced from offset,
            // and each char is optionally transformed with the previous output char. The result is
            // then rotated left, optionally reversed, and lowered by shift.
            val cursor = CipherCursor()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = CIPHER_TABLE
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    mapped[i] = unwrapping {
                        // resolve runs only when MethodResolver has nothing cached for this id.
                        // Its arguments mix fixed numbers with platform call results, and the
                        // returned Method is invoked statically with the char code.
                        var method = MethodResolver.cached(468139777)
                        if (method == null) {
                            val touchChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val seed = NAME_SEED
                            val seedByte = (seed - 1).toByte()
                            method = MethodResolver.resolve(
                                touchChar,
                                194 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                5 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                686616040, false,
                                buildName(seedByte.toInt(), seedByte, seed.toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    }
                }
                // Only the local reference changes; CIPHER_TABLE itself is left as it was.
                table = mapped
            }
            var chars = CharArray(length)
            // offset plus length must fit inside the table, or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // bytes needs at least length entries. A value of 1 selects one transform and
                    // any other value selects the second.
                    if (bytes[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = unwrapping {
                            var method = MethodResolver.cached(213176364)
                            if (method == null) {
                                val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = MethodResolver.resolve(
                                    deadChar,
                                    225 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    View.getDefaultSize(0, 0) + 5, 1069482693, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = unwrapping {
                            var method = MethodResolver.cached(-281300307)
                            if (method == null) {
                                val tapChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                val nameStart = Color.argb(0, 0, 0, 0) + 77
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val nameLength = 5 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                                val seedByte = (NAME_SEED - 1).toByte()
                                method = MethodResolver.resolve(
                                    tapChar, nameStart, nameLength, -600809404, false,
                                    buildName(seedByte.toInt(), seedByte, seedByte.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Each output char becomes the second input for the next position, chaining
                    // every char to the one before it.
                    previous = decoded[cursor.index]
                    // The loop body never increments cursor.index directly, so the loop depends on
                    // this call, which receives cursor twice, to advance it.
                    unwrapping {
                        var method = MethodResolver.cached(-2065653792)
                        if (method == null) {
                            val tidChar = (Process.myTid() shr 22).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = MethodResolver.resolve(
                                tidChar,
                                26 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }
            // Left rotation, which requires rotation to be no more than length. For example,
            // length 5 with rotation 2 gives split 3, and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts keys[2] from every char code. For example, a shift of 3 turns 'd' (100)
            // into 'a' (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - keys[2]).toChar()
                    cursor.index++
                }
            }
            return String(chars)
        }

        /**
         * Writes lengthKey*3+1 bytes. The first byte is seed*3+107, and each later byte subtracts
         * the NAME_BYTES entry one past the previous read position, which starts at 3 - start*3.
         * The bytes become chars through the String(byte[], hibyte) constructor with a zero high
         * byte.
         */
        private fun buildName(start: Int, lengthKey: Byte, seed: Short): String {
            var value = seed * 3 + 107
            val source = NAME_BYTES
            val last = lengthKey * 3
            var position = 3 - start * 3
            val out = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value += -last
            }
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return java.lang.String(out, 0).toString()
                }
                index++
                value += -source!![position]
            }
        }
    }
}
