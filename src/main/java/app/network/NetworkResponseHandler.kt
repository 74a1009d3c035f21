/*
 * Turns one repository read into a flow of result states: Loading first, then Success or Failure
 * carrying an ApiResponse2. invoke() drives the read and decides on the error toast, while
 * handleFailure() maps each kind of exception to a response whose meta holds a code, a status and
 * a message. decodeChars() rebuilds log tags and storage keys from character tables in the
 * companion object, calling methods that MethodCache finds by reflection.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Holds no state between calls apart from its three constructor settings, so one instance can be
 * invoked repeatedly; timeout is passed straight through to the repository read.
 */
class NetworkResponseHandler(
    private val showErrorToast: Boolean,
    private val categoryRepository: CategoryRepository,
    private val timeout: Long
) {
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before any work, so collectors can show progress even if the read
        // fails at once.
        collector.emit(ResultWrapper.Loading)
        // The same rebuilt tag is shared by every log call below and is handed on to
        // handleFailure().
        val tag = decodeChars(byteArrayOf(), intArrayOf(), false).intern()
        var response: ApiResponse2
        try {
            response = categoryRepository.resetWeather.read(timeout)
            // prepare() runs before the success check, so a prepared response is what
            // meta.isSuccess() judges.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // read() is reached only when meta reports success; a failing meta is logged and the
            // response is still passed on as it is.
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is ReadableResponse) {
                response.read()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this it would be caught
            // below and turned into a Failure result.
            throw e
        } catch (e: Exception) {
            // Kotlin evaluates arguments left to right, so first and second are drawn from LogTags
            // before the two nextKey() calls inside the argument list.
            val first = LogTags.nextKey()
            val second = LogTags.nextKey()
            Logger3.dispatch(
                LogTags.nextKey(), -1487083158, first, second, 1487083159,
                arrayOf<Any>(tag, e.toString(), e),
                LogTags.nextKey()
            )
            // Any other exception becomes a synthetic response, so the code below always has a
            // response and the flow does not fail.
            response = handleFailure(e, tag)
        }

        // A response built by handleFailure() is checked the same way, so its meta alone decides
        // between Success and Failure.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // The toast is skipped once the coroutine is no longer active, so a cancelled
            // collector never produces a late message.
            if (showErrorToast && coroutineContext.isActive) {
                // Code 455 never shows a toast, which matches the empty message handleFailure()
                // sets for that status; code 900, which handleFailure() assigns to IOException, is
                // shown only while NetworkInterceptor is not suppressing toasts.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isToastSuppressed()) {
                            ToastUtil.show(
                                message = response.meta.message
                            )
                        }
                    } else ToastUtil.show(
                        message = response.meta.message
                    )
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Branches are tried in order, with HttpException first; JsonSyntaxException is a Gson runtime
     * exception rather than an IOException, so it reaches its own branch.
     */
    private fun handleFailure(e: Exception, logTag: String): ApiResponse2 = when (e) {
        is HttpException -> {
            // The HTTP status replaces any code found in the error body, so later checks such as
            // 455 use the transport status.
            val statusCode = e.response()!!.code().toLong()
            // The error body is read once into a string and reused, because an OkHttp response
            // body can be consumed only once.
            val errorBodyString = e.response()!!.errorBody()?.string()

            // For 455 the body is treated as HTML: the text of the element with id client-ip is
            // stored, or an empty string if the body is missing or has no such element.
            if (statusCode == 455L) {
                val clientIpValue = Jsoup
                    .parse(errorBodyString.orEmpty(), "")
                    .body()
                    .select("#client-ip")
                    .text()
                LifecycleFlowRegistry.saveString(decodeChars(byteArrayOf(), intArrayOf(), false).intern(), clientIpValue)
            }

            // errorBody → T로 파싱 시도
            val parsedError: ApiResponse2? = try {
                // A null or empty body yields null without calling the parser; a parse exception
                // is logged and also yields null.
                errorBodyString
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { JsonHelper.fromJson<ApiResponse2>(it) }
            } catch (parseE: Exception) {
                Logger3.log(logTag, "에러 바디를 T로 파싱 실패 : ${parseE.message}")
                null
            }
            if (parsedError != null) {
                // For example, a body carrying its own code that arrived with HTTP 500 ends up
                // with meta.code 500.
                parsedError.meta.code = statusCode
                if (parsedError.meta.message.isEmpty()) {
                    // Only an empty message is replaced, so a server-supplied message is kept; 455
                    // stays empty, which keeps the toast text blank.
                    parsedError.meta.message = if (statusCode == 455L) "" else getString(R.string.loc_text_1898)
                }
                Logger3.log(logTag, "응답 실패 메세지2 : ${parsedError.meta.message}")
                Logger3.log(logTag, "URL : ${e.response()?.raw()?.request?.url.toString()}")
                parsedError
            } else {
                // 파싱 실패 시 status/message만 가져와 HTTP 상태 코드로 새 응답 반환
                val failResponse: ApiResponse2 = try {
                    // Here the body was null, empty or unparsable; a null or empty body becomes a
                    // default ApiResponse2, and a second parse failure falls back to one in the
                    // catch.
                    val meta = errorBodyString
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { JsonHelper.fromJson<ApiResponse2>(it) }
                        ?: ApiResponse2()
                    meta
                } catch (parseE: Exception) {
                    Logger3.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseE.message}")
                    ApiResponse2()
                }
                if (failResponse.meta.message.isEmpty()) {
                    failResponse.meta.message = if (statusCode == 455L) "" else getString(R.string.loc_text_1898)
                }
                Logger3.log(logTag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                Logger3.log(logTag, "URL : ${e.response()?.raw()?.request?.url.toString()}")
                // Only status and message are kept from the fallback; the new response gets the
                // HTTP status as its code.
                val code = failResponse.meta.status
                val message = failResponse.meta.message
                // Created by reflection through the no-argument constructor, with meta assigned
                // afterwards in apply.
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(code = statusCode, status = code, message = message)
                }
            }

        }

        is IOException -> {
            // Network-level failures (no connection, timeout and similar I/O errors) map to code
            // and status 900, the value invoke() checks for toast suppression.
            val first = LogTags.nextKey()
            val second = LogTags.nextKey()
            Logger3.dispatch(
                LogTags.nextKey(), -1487083158, first, second, 1487083159,
                arrayOf<Any>(logTag, "네트워크에러 발생 $e", e),
                LogTags.nextKey()
            )
            val errorMessage = getString(R.string.loc_text_712)
            ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(code = 900, status = 900, message = errorMessage)
            }
        }

        is JsonSyntaxException -> {
            // Malformed JSON maps to 901 with the generic failure message.
            val first = LogTags.nextKey()
            val second = LogTags.nextKey()
            Logger3.dispatch(
                LogTags.nextKey(), -1487083158, first, second, 1487083159,
                arrayOf<Any>(logTag, "파싱에러 발생 $e", e),
                LogTags.nextKey()
            )
            val errorMessage = getString(R.string.loc_text_1898)
            ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(code = 901, status = 901, message = errorMessage)
            }
        }

        else -> {
            // Every other exception also becomes 901 with the same string resource, so it cannot
            // be told apart from a JSON error by code alone.
            Logger3.log(
                logTag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )
            val errorMessage = getString(R.string.loc_text_1898)
            ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(code = 901, status = 901, message = errorMessage)
            }
        }
    }

    // 인코딩된 문자 테이블에서 문자열 복원 (문자 변환은 리플렉션으로 찾은 메서드가 수행)
    private fun decodeChars(flags: ByteArray?, transform: IntArray, shouldReverse: Boolean): String {
        // transform holds, in order, the start index in the table, the output length, a character
        // offset and a rotation count; the result is always exactly length characters.
        val cursor = DecodeCursor()
        val shiftKey = transform[0]
        val length = transform[1]
        val offset = transform[2]
        val rotation = transform[3]

        // When encodedTable is non-null, each of its characters is first mapped through a
        // reflected one-int method, which MethodCache.lookup() returns once cached and
        // MethodCache.resolve() finds otherwise.
        var table = encodedTable
        if (table != null) {
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                val encoded = table[i]
                decodedTable[i] = try {
                    var method = MethodCache.lookup(468139777)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val nameByte = nameBytes!![1]
                        method = MethodCache.resolve(
                            (java.lang.Long.signum(keyTimeout) - 1).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 193,
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            686616040, false,
                            buildName(nameByte.toShort(), nameByte, nameByte.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Char
                } catch (t: Throwable) {
                    // The reflected call's own exception is rethrown in place of the reflection
                    // wrapper, and the wrapper itself is rethrown when it has no cause.
                    throw t.cause ?: t
                }
            }
            table = decodedTable
        }

        // Copies the slice [shiftKey, shiftKey + length) of the table, so shiftKey + length must
        // not exceed the table size.
        var sourceChars = CharArray(length)
        System.arraycopy(table, shiftKey, sourceChars, 0, length)

        if (flags != null) {
            val tempChars = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                val index = cursor.index
                val current = sourceChars[cursor.index]
                if (flags[cursor.index] == 1.toByte()) {
                    tempChars[index] = try {
                        var method = MethodCache.lookup(213176364)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                Color.rgb(0, 0, 0) + 16777441,
                                5 - View.resolveSizeAndState(0, 0, 0),
                                1069482693, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    tempChars[index] = try {
                        var method = MethodCache.lookup(-281300307)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val complexValue = TypedValue.complexToFloat(0)
                            val nameByte = nameBytes!![1]
                            method = MethodCache.resolve(
                                java.lang.Long.signum(packedPosition).toChar(),
                                77 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                5 - (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1),
                                -600809404, false,
                                buildName((nameByte + 1).toByte().toShort(), nameByte, nameByte.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // Each output character feeds the next step, so the characters must be produced in
                // order.
                previous = tempChars[cursor.index]
                // The loop advances only through this reflected call on the cursor, since the loop
                // body never increments cursor.index itself.
                try {
                    var method = MethodCache.lookup(-2065653792)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        method = MethodCache.resolve(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            25 - (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1),
                            Color.red(0) + 5,
                            -1209316087, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            sourceChars = tempChars
        }

        if (rotation > 0) {
            val rotateBuffer = CharArray(length)
            System.arraycopy(sourceChars, 0, rotateBuffer, 0, length)
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            val pivot = length - rotation
            System.arraycopy(rotateBuffer, 0, sourceChars, pivot, rotation)
            System.arraycopy(rotateBuffer, rotation, sourceChars, 0, pivot)
        }

        // Reversal comes after rotation, so "cdeab" would become "baedc".
        if (shouldReverse) {
            sourceChars = CharArray(length).also { reversed ->
                for (i in 0 until length) {
                    reversed[i] = sourceChars[length - i - 1]
                }
            }
        }

        // Subtracts transform[2] from every code, for example 'd' (100) with offset 3 becomes 'a'
        // (97).
        if (offset > 0) {
            for (i in 0 until length) {
                sourceChars[i] = (sourceChars[i].code - transform[2]).toChar()
            }
        }

        return String(sourceChars)
    }

    /**
     * encodedTable feeds the first decoding step, and nameBytes is the byte source that
     * buildName() reads to form reflected method names.
     */
    private companion object {
        val nameBytes: ByteArray? = byteArrayOf()
        val encodedTable: CharArray? = charArrayOf()

        // 리플렉션으로 찾을 메서드 이름 생성
        fun buildName(first: Short, second: Byte, count: Int): String {
            // Builds count * 2 + 1 bytes: the first is 110 - first * 3, for example 107 when first
            // is 1, and each next one subtracts a nameBytes entry, read from index second * 3 + 4
            // onward, from the running value.
            var index = second * 3 + 4
            var value = 110 - first * 3
            val source = nameBytes
            val last = count * 2
            val bytes = ByteArray(last + 1)
            if (source == null) {
                value = -value + last
                index++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is widened as unsigned and then turned into a char, so values 128
                    // to 255 stay positive.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = -source!![index] + value
                index++
                position++
            }
        }
    }

}
