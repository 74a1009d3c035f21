/*
 * Runs one product fetch for a goods id and turns the outcome into a stream of results: Loading
 * first, then exactly one Success or Failure. A successful call returns the API object. Any
 * exception is turned into a ProductWrapper whose meta carries a code and a user-facing message:
 * HTTP errors keep their status code, I/O errors get 900, and parse or other errors get 901.
 * Whether a toast is shown depends on the constructor flag and the code. The companion's decode
 * and decodeName build the log tag and a preference key.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import retrofit2.HttpException

/**
 * Used as a suspend lambda, for example as a flow builder body; each invocation performs a fresh
 * fetch, and the instance keeps no state between runs.
 */
class ResponseHandler(
    private val showErrorToast: Boolean,
    private val dataSource: GoodsDataSource,
    private val goodsId: Long,
) : suspend (FlowCollector<ResultWrapper<ProductWrapper>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ProductWrapper>>) {
        // Loading goes out before any network work, so collectors can show progress even if the
        // fetch throws at once.
        collector.emit(ResultWrapper.Loading)
        // Computed once per invocation and reused as the tag for every log call below.
        val tag = decode(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 6).intern()
        val response: ProductWrapper = try {
            val fetched: ProductWrapper = dataSource.apiService.fetch(goodsId)
            // Releasable and Processable hooks are checked on the fetched object itself; release
            // runs before the success check, and process runs only when meta reports success.
            if (fetched is Releasable) {
                fetched.release()
            }
            if (!fetched.meta.isSuccess) {
                Logger.error(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${fetched.meta.message}")
            } else if (fetched is Processable) {
                fetched.process()
            }
            fetched
        } catch (e: Exception) {
            // Each dispatch call takes fresh LogTags values plus fixed integers and an argument
            // array of tag, text and exception; the same pattern repeats in the I/O and parse
            // branches.
            val firstKey = LogTags.nextInt()
            val secondKey = LogTags.nextInt()
            Logger.dispatch(
                LogTags.nextInt(), -1487083158, firstKey, secondKey, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), LogTags.nextInt(),
            )
            // HttpException is tested before IOException, and every branch yields a
            // ProductWrapper, so the try expression always assigns response.
            when (e) {
                is HttpException -> {
                    // The non-null assertions assume an HttpException always carries a response;
                    // the status code is widened to Long to match ResponseMeta.code.
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // Status 455 is special-cased throughout: its body is read as a document, and
                    // later it gets an empty default message and never triggers a toast.
                    if (code == 455L) {
                        // Remember the client IP reported by the error page
                        val document: hhJ = hiv.asBinder(errorBody ?: "", "")
                        // Takes the text of the element matched by the "#client-ip" selector and
                        // stores it under a preference key produced by decode.
                        val clientIp: String =
                            document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        AppPreferences.putString(
                            decode(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 39).intern(),
                            clientIp,
                        )
                    }
                    // First attempt: read the error body as a full ProductWrapper. Any parse
                    // exception is logged and yields null, which sends control to the fallback
                    // branch instead of out of the handler.
                    val parsed: ProductWrapper? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CWsIClosure().type
                            GsonHelper.fromJson(errorBody, type) as ProductWrapper
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger.error(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${parseError.message}",
                        )
                        null
                    }
                    // The HTTP status always overrides whatever code the body carried. A blank
                    // message gets the generic loc_text_1898 text unless the status is 455, which
                    // keeps it empty.
                    if (parsed != null) {
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (code != 455L) StringProvider.get(R.string.loc_text_1898) else ""
                        }
                        Logger.error(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message}")
                        // The request URL comes from the raw OkHttp response and is logged for
                        // diagnosis; safe calls keep a missing response from throwing here.
                        val url = e.response()?.raw()?.request?.url
                        Logger.error(tag, "URL : $url")
                        parsed
                    } else {
                        // Second attempt: parse only the generic ApiResponse2 shape. A default
                        // instance is created first, so a null, empty or unparsable body still
                        // leaves a usable meta.
                        var fallback = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = CWsIClosure4().type
                                fallback = GsonHelper.fromJson(errorBody, type) as ApiResponse2
                            }
                        } catch (parseError: Exception) {
                            Logger.error(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${parseError.message}",
                            )
                        }
                        if (fallback.meta.message.isEmpty()) {
                            // Same default-message rule as the parsed branch, written with the
                            // condition reversed: a 455 status keeps an empty message, and any
                            // other status gets loc_text_1898.
                            fallback.meta.message = if (code == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                        }
                        Logger.error(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message}")
                        val url = e.response()?.raw()?.request?.url
                        Logger.error(tag, "URL : $url")
                        val resultCode = fallback.meta.resultCode
                        val message = fallback.meta.message
                        // A ProductWrapper is created reflectively, which needs a public no-arg
                        // constructor, and it carries only the meta copied from the fallback: the
                        // HTTP code plus its resultCode and message.
                        val failure = ProductWrapper::class.java.newInstance()
                        failure.meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                        failure
                    }
                }
                is IOException -> {
                    // An I/O failure is logged separately from the generic dispatch above, and
                    // then it maps to code and resultCode 900 with the loc_text_712 message. The
                    // toast logic uses 900 to decide whether to stay silent while offline.
                    val first = LogTags.nextInt()
                    val second = LogTags.nextInt()
                    Logger.dispatch(
                        LogTags.nextInt(), -1487083158, first, second, 1487083159,
                        arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e),
                        LogTags.nextInt(),
                    )
                    val message = StringProvider.get(R.string.loc_text_712)
                    val failure = ProductWrapper::class.java.newInstance()
                    failure.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                    failure
                }
                is JsonSyntaxException -> {
                    // Malformed JSON from the success path lands here and maps to 901 with the
                    // generic loc_text_1898 message.
                    val first = LogTags.nextInt()
                    val second = LogTags.nextInt()
                    Logger.dispatch(
                        LogTags.nextInt(), -1487083158, first, second, 1487083159,
                        arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e),
                        LogTags.nextInt(),
                    )
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failure = ProductWrapper::class.java.newInstance()
                    failure.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    failure
                }
                else -> {
                    // Any other exception type is logged with a fixed message and gets the same
                    // 901 meta as a parse error.
                    Logger.error(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc0c1\uc810 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.",
                    )
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failure = ProductWrapper::class.java.newInstance()
                    failure.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    failure
                }
            }
        }

        // The outcome is decided only by meta.isSuccess, whether the object came from the API or
        // was built in a catch branch.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs three things: the flag is true, bOs.asBinder returns true for the
            // current coroutine context, and the code is not 455. For example, an IOException
            // while NetworkStatus.isOffline() returns true gives code 900, so no toast appears,
            // but Failure is still emitted.
            if (showErrorToast && bOs.asBinder(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkStatus.isOffline()) {
                        Toaster.show(Toaster.appContext, response.meta.message)
                    }
                } else {
                    Toaster.show(Toaster.appContext, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always get a
            // terminal result after Loading.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * Byte source that decodeName steps through; the four char constants below are the keys
         * that decode's rounds mix in.
         */
        private val nameBytes = byteArrayOf()
        private const val CIPHER_KEY_0 = '\ueec2'
        private const val CIPHER_KEY_1 = '\u15c1'
        private const val CIPHER_KEY_2 = '\u2575'
        private const val CIPHER_KEY_3 = '\u3ee2'

        // Decrypts an encoded string constant block by block
        private fun decode(encoded: CharArray, length: Int): String {
            // Works on pairs of chars: each pair goes through 16 rounds and is written back at the
            // same index. The encoded array must have even length, because index + 1 is read
            // unchecked.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // The running sum starts at 58224 and drops by 40503 after each round, so round 1
                // uses 58224, round 2 uses 17721, and so on. Each round updates the right half and
                // then the left half.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each half-round mixes the other half with the sum and with a shifted copy
                    // plus a key-derived term. The key is XORed with a 64-bit mask and then cut to
                    // Int and Char, so only its low 16 bits count.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (CIPHER_KEY_2.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftKey = CIPHER_KEY_3
                    val newRight = try {
                        // The combining function is looked up in MethodCache by id and, if
                        // missing, resolved with a four-int signature, then invoked statically
                        // with the four values.
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (7540 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 67,
                                5 - TextUtils.indexOf("", "", 0), -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, leftKey.code) as Char
                    } catch (e: Throwable) {
                        // A reflective invoke wraps failures, so the cause is rethrown when
                        // present, and callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val nextLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (CIPHER_KEY_0.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightKey = CIPHER_KEY_1
                    val newLeft = try {
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (7539 - TextUtils.indexOf("", '0', 0)).toChar(),
                                67 - ExpandableListView.getPackedPositionType(0L),
                                5 - View.getDefaultSize(0, 0), -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        (method as Method).invoke(null, nextLeft.code, mixedRight, shiftedRight, rightKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // Runs after each block with the cursor passed twice. Nothing else in the loop
                    // changes cursor.index, so this call must advance it for the outer loop to
                    // end.
                    var method = MethodCache.get(-895938823)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val kind = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 245
                        val size = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 4
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            kind, offset, size, -107815920, false,
                            decodeName(zero.toInt(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are returned; if length is larger than the
            // encoded array, the String constructor throws.
            return String(decoded, 0, length)
        }

        /**
         * Builds a string byte by byte. The first byte is first * 2 + 120, each later byte
         * subtracts the next source byte, and the total length is 1 - second * 2. When the length
         * is 1, it returns right after the seed byte without reading source.
         */
        private fun decodeName(first: Int, second: Int, third: Byte): String {
            val length = 1 - second * 2
            var value = first * 2 + 120
            val source = nameBytes
            var position = 4 - third * 2
            val result = ByteArray(length)
            var step: Int
            var written: Int
            // With a null source the loop starts at index 0 and steps by the length itself;
            // otherwise the seed byte is written first.
            if (source == null) {
                step = length
                written = 0
            } else {
                result[0] = value.toByte()
                written = 1
                if (written == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                step = source[position].toInt()
            }
            while (true) {
                value -= step
                position++
                result[written++] = value.toByte()
                if (written == length) {
                    break
                }
                step = source[position].toInt()
            }
            // Each byte is masked with 0xff before conversion, so negative bytes become chars 128
            // to 255 instead of sign-extended values.
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
