/*
 * Runs one category request as a suspending call and reports its progress to a flow collector as
 * Loading, then Success or Failure. invoke fetches through repo.api, runs optional per-response
 * hooks, and on failure may show a toast before emitting. Exceptions from the request go to
 * failure, which turns each exception type into a response whose meta code callers can branch on:
 * 900 for I/O errors, 901 for parse and other errors, or the HTTP status for server errors. Log
 * tags and a preferences key are rebuilt at runtime by the companion's decrypt, which calls
 * helpers found through ReflectCache.
 */
package app.network

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import org.jsoup.Jsoup

import retrofit2.HttpException

// Requests a category response and emits loading, success or failure states to the collector.
class ResponseHandler(
    private val isDefaultExRef: Boolean,
    private val repo: CategoryRepository2,
    private val rqCode: Long
) {
    /**
     * Shared by every instance; holds the tables and routines used to rebuild string constants.
     */
    companion object {
        /**
         * Byte source walked by decodeName to produce helper names passed to ReflectCache.load.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Character table that decrypt maps and slices. The mapped copy is built locally, so this
         * table itself is never changed.
         */
        private var cipherChars: CharArray? = charArrayOf()

        // Rebuilds an encoded string constant from the cipher table.
        private fun decrypt(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params is read as start offset, length, shift and rotation, in that order. The
            // cursor object carries the loop index so a reflected helper can advance it.
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = cipherChars
            // Each table character is first mapped through a reflected one-argument helper. The
            // method is fetched from the cache and loaded only on a miss, so later calls skip the
            // load.
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (i in chars.indices) {
                    val current = chars[i]
                    mapped[i] = try {
                        var method = ReflectCache.lookup(468139777)
                        if (method == null) {
                            method = ReflectCache.load(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                KeyEvent.normalizeMetaState(0) + 193,
                                5 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                686616040,
                                false,
                                decodeName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception, so its cause is rethrown to
                        // surface the real error rather than the wrapper.
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Copies length characters starting at start out of the mapped table. An out-of-range
            // slice throws here.
            System.arraycopy(chars, start, result, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = result[cursor.index]
                    // Each flag picks one of two reflected two-argument helpers, each given the
                    // current character and the previously decoded one, so every output depends on
                    // the one before it.
                    if (flags[cursor.index] == 1.toByte()) {
                        decoded[index] = try {
                            var method = ReflectCache.lookup(213176364)
                            if (method == null) {
                                method = ReflectCache.load(
                                    View.getDefaultSize(0, 0).toChar(),
                                    225 - TextUtils.getOffsetBefore("", 0),
                                    6 - Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = ReflectCache.lookup(-281300307)
                            if (method == null) {
                                method = ReflectCache.load(
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 78,
                                    TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 5,
                                    -600809404,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous must be the decoded value, not the raw one, because the next
                    // character's helper takes it as its second argument.
                    previous = decoded[cursor.index]
                    // Advances the cursor
                    try {
                        // The cursor is advanced by a reflected helper rather than incremented
                        // inline, so the loop ends only if that helper moves the index forward.
                        var method = ReflectCache.lookup(-2065653792)
                        if (method == null) {
                            method = ReflectCache.load(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 26,
                                5 - TextUtils.indexOf("", "", 0, 0),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the buffer after rotation, so the order of these two steps changes the
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                result = reversed
            }
            // Subtracts shift from every character code as the final step.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - shift
                    cursor.index = cursor.index + 1
                }
            }
            // The result goes back through the caller's one-slot array rather than as a return
            // value.
            out[0] = String(result)
        }

        /**
         * Builds a byte string whose length is 1 - 2 * count, starting from seed * 3 + 107 and
         * then subtracting successive source bytes from a running value. position starts at 3 -
         * start * 3.
         */
        private fun decodeName(start: Short, seed: Short, count: Byte): String {
            val source = NAME_BYTES
            var value = seed * 3 + 107
            val doubled = count * 2
            var position = 3 - start * 3
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // With no source array the starting value is negated and offset by last.
            if (source == null) {
                value = -value + last
            }
            // Writes the current value, then returns once index reaches last. With count 0, last
            // is 0, so a single byte is written and the source is never read.
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                val next = source!![position]
                index++
                value = -next + value
            }
        }
    }

    /**
     * The cast to ResultWrapper<CategoryResponse> is unchecked because result is typed only as
     * ApiResponse2.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(flow: FlowCollector<ResultWrapper<CategoryResponse>>) {
        // Loading is emitted before any work, so collectors can show progress even when the
        // request fails.
        flow.emit(ResultWrapper.Loading)
        val out = arrayOfNulls<Any>(1)
        decrypt(byteArrayOf(), intArrayOf(), false, out)
        // The decoded string is interned and used as the log tag for this call and for failure.
        val tag = (out[0] as String).intern()
        var result: ApiResponse2
        try {
            val send = repo.api.read(rqCode)
            // Optional hooks: a ProcessableResponse is processed before its meta is checked, and a
            // RetryWatcher gets onForward only when meta reports success.
            if (send is ProcessableResponse) {
                send.process()
            }
            if (!send.meta.isSuccess()) {
                Logger2.i(tag, "응답 실패 메세지1 : " + send.meta.message)
            } else if (send is RetryWatcher) {
                send.onForward()
            }
            result = send
        } catch ( e: CancellationException ) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error response by the general catch.
            throw e
        } catch ( e: Exception ) {
            // Any other exception is mapped to a response with a meta code, so the branch below
            // only has to look at meta.
            result = failure( e, tag )
        }

        when ( result.meta.isSuccess() ) {
            true -> flow.emit( ResultWrapper.Success( result ) as ResultWrapper<CategoryResponse> )
            else -> {
                // A toast is shown only when isDefaultExRef is set, NetworkChecker reports true
                // for this coroutine context, and the code is not 455.
                when ( isDefaultExRef && NetworkChecker.read( coroutineContext ) &&
                            result.meta.code != 455L ) {

                    false -> {}

                    true -> {
                        // For the 900 network-error code the toast is skipped while
                        // ConnectionNotice is showing, so the message is not shown twice.
                        if ( result.meta.code == 900L ) {
                            if ( !ConnectionNotice.isShowing() )
                                ToastCenter.show( ToastCenter.toastInst, result.meta.message )
                        } else {
                            ToastCenter.show( ToastCenter.toastInst, result.meta.message )
                        }
                    }

                }

                // Failure is emitted whether or not a toast was shown.
                flow.emit( ResultWrapper.Failure( result ) as ResultWrapper<CategoryResponse> )
            }
        }
    }

    /**
     * Logs the exception, then builds a CategoryResponse whose meta code classifies the error.
     * Only HttpException falls through the type switch to the HTTP handling below.
     */
    private fun failure(e: Exception, methodName: String?): ApiResponse2 {

        val errorArgs = arrayOf<Any?>(methodName, e.toString(), e)
        val errorFirst = CallSalt.next()
        val errorSecond = CallSalt.next()
        Logger2.dispatch(CallSalt.next(), -1487083158, errorFirst, errorSecond, 1487083159, errorArgs, CallSalt.next())

        // The HttpException branch is empty, so control reaches the cast below only for that type.
        // Each other branch returns, with 900 for IOException and 901 for JsonSyntaxException or
        // anything else.
        when (e) {
            is HttpException -> {}

            is IOException -> {
                val ioArgs = arrayOf<Any?>(methodName, "네트워크에러 발생 " + e, e)
                val ioFirst = CallSalt.next()
                val ioSecond = CallSalt.next()
                Logger2.dispatch(CallSalt.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, CallSalt.next())
                // The message is a localized string resource looked up through AppUtils.toCard.
                val message = AppUtils.toCard(StringIds.loc_text_712)

                return CategoryResponse::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900L,
                        force = 900L,
                        message = message
                    )
                }
            }

            is JsonSyntaxException -> {
                val parseArgs = arrayOf<Any?>(methodName, "파싱에러 발생 " + e, e)
                val parseFirst = CallSalt.next()
                val parseSecond = CallSalt.next()
                Logger2.dispatch(CallSalt.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, CallSalt.next())
                val message = AppUtils.toCard(StringIds.loc_text_1898)

                return CategoryResponse::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        force = 901L,
                        message = message
                    )
                }
            }

            else -> {
                Logger2.i(
                    methodName,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛샵 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.toCard(StringIds.loc_text_1898)

                return CategoryResponse::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        force = 901L,
                        message = message
                    )
                }
            }

        }

        val httpException = e as HttpException

        // The status code comes from the raw HTTP response rather than from any JSON body.
        val code = httpException.response()!!.raw().code.toLong()

        // The error body can be read only once, so it is kept in responseStr and reused by every
        // parse below.
        val responseStr = httpException.response()!!.errorBody()?.string()

        // For 455 the body is parsed as HTML, and the text of the element with id client-ip is
        // stored under a decoded preferences key. An empty body yields an empty string.
        if ( code == 455L ) {
            // The 455 body is an HTML page that reports the caller's address
            val clientIp = Jsoup.parse( responseStr ?: "", "" ).root().select( "#client-ip" ).text()
            val keyOut = arrayOfNulls<Any>(1)
            decrypt( byteArrayOf(), intArrayOf(), true, keyOut )
            Prefs.putString( ( keyOut[0] as String ).intern(), clientIp )
        }

        var failResponse: ApiResponse2?
        try {
            // First tries to read the error body as a full CategoryResponse. A parse error is
            // logged and treated as no result.
            failResponse = if (!responseStr.isNullOrEmpty())
                JsonHelper.fromJson(
                    responseStr,
                    object : TypeToken<CategoryResponse>() {}.type
                ) as ApiResponse2?
            else
                null
        } catch ( parseError: Exception ) {
            Logger2.i( methodName, "에러 바디를 T로 파싱 실패 : " + parseError.message )
            failResponse = null
        }
        if ( failResponse != null ) {

            // The HTTP status overrides whatever code the body carried.
            failResponse.meta.code = code

            // When the message is empty, reverse is set to the generic text, or to an empty string
            // for 455.
            if (failResponse.meta.message.isEmpty()) {
                failResponse.meta.reverse =
                    if (code != 455L)
                        AppUtils.toCard(StringIds.loc_text_1898)
                    else
                        ""
            }

            Logger2.i( methodName, "응답 실패 메세지2 : " + failResponse.meta.message )
            Logger2.i(
                methodName,
                "URL : " + httpException.response()?.raw()?.request?.url
            )
            return failResponse
        } else {
            // Falls back to reading just an ApiResponse2. If that parse yields null it keeps the
            // blank instance, so apiResponse is never null here.
            var apiResponse: ApiResponse2? = ApiResponse2()
            try {
                if (!responseStr.isNullOrEmpty()) {
                    apiResponse = JsonHelper.fromJson(
                        responseStr,
                        object : TypeToken<ApiResponse2>() {}.type
                    ) as ApiResponse2? ?: apiResponse
                }
            } catch ( parseError: Exception ) {
                Logger2.i(
                    methodName,
                    "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message
                )
            }

            // Applies the same empty-message rule as the CategoryResponse path.
            if (apiResponse!!.meta.message.isEmpty()) {
                apiResponse.meta.reverse =
                    if (code == 455L) "" else AppUtils.toCard(StringIds.loc_text_1898)
            }

            Logger2.i(methodName, "응답 실패 메세지2 : " + apiResponse.meta.message)
            Logger2.i(
                methodName,
                "URL : " + httpException.response()?.raw()?.request?.url
            )
            val metaForce = apiResponse.meta.force
            val metaMessage = apiResponse.meta.message
            // Wraps the fallback's force and message, plus the HTTP code, in a new
            // CategoryResponse, so callers always receive that type.
            return CategoryResponse::class.java.newInstance().apply {
                meta = ApiResponse(
                    code = code,
                    force = metaForce,
                    message = metaMessage
                )
            }
        }
    }

}
