/*
 * Runs one search request as a suspend collector body: it emits Loading, calls holder.api.fetch
 * with firstKey and secondKey, and then emits a Success or Failure wrapping an ApiResponse2. Any
 * Exception from the fetch, prepare or finish step is caught and mapped to a response whose meta
 * carries a numeric code. HTTP errors reuse the error body's own meta when it parses, network
 * errors get 900, and parse or other errors get 901. On HTTP 455 the body is read as HTML and the
 * client-ip text is stored in KeyValueStore. Before a Failure is emitted, a toast may show the
 * message, gated by remoteFlag, network availability and the code.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * remoteFlag only gates the toast near the end. firstKey and secondKey go to fetch unchanged and
 * in that order. The class is itself a suspend function type, so an instance can be passed
 * wherever such a collector body is expected.
 */
class FetchFlowCollector(
    private val remoteFlag: Boolean,
    private val holder: ApiClientHolder,
    private val firstKey: Long,
    private val secondKey: Long
) : suspend (ResultCollector<ResultWrapper<ResultGetSearch>>) -> Unit {

    /**
     * The suppression covers the Success and Failure casts, which wrap an ApiResponse2 but are
     * declared as ResultWrapper<ResultGetSearch>; erasure makes these casts unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ResultGetSearch>>) {
        // The length argument is 6, because combining two zero measured states gives 0. The
        // interned result is the tag for every log call below.
        val tag = decodeString(charArrayOf(), View.combineMeasuredStates(0, 0) + 6).intern()

        // Loading is emitted before the network call, so a collector sees it even when fetch
        // throws.
        collector.emit(ResultWrapper.Loading)

        val response: ApiResponse2 = try {
            // prepare runs on any result of that type before the success check, while finish runs
            // only when meta reports success.
            val fetched = holder.api.fetch(firstKey, secondKey)
            if (fetched is PreparableResponse) {
                fetched.prepare()
            }
            // A response that arrives without an exception but with isSuccess false is only logged
            // here and still returned. It then takes the Failure path below, and its code is not
            // rewritten.
            if (!fetched.meta.isSuccess) {
                DebugLog.print(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + fetched.meta.message)
            } else if (fetched is FinalizableResponse) {
                fetched.finish()
            }
            fetched
        } catch (e: Exception) {
            // DispatchSalt.next() is called four times per dispatch: these two first, then the
            // call's first and last arguments, in Kotlin's left-to-right argument order.
            val first = DispatchSalt.next()
            val second = DispatchSalt.next()
            DebugLog.dispatch(
                DispatchSalt.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), DispatchSalt.next()
            )
            // HttpException is tested first. JsonSyntaxException is a Gson RuntimeException, so it
            // cannot be caught by the IOException branch.
            when (e) {
                is HttpException -> {
                    // The error body is consumed once by string(), and that text is reused by the
                    // HTML read and by both parse attempts.
                    val httpCode = e.response!!.raw.code.toLong()
                    val body = e.response!!.errorBody
                    val errorBody = body?.string()

                    if (httpCode == 455L) {
                        // Jsoup accepts any text, and a missing #client-ip element yields an empty
                        // string, which is then stored as is.
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        KeyValueStore.putString(
                            decodeString(charArrayOf(), 40 - (Process.myPid() shr 22)).intern(),
                            clientIp
                        )
                    }

                    // First parse attempt, using the CoOCClosure2 type token. A null or empty body
                    // and any parse exception both yield null, which sends control to the fallback
                    // branch.
                    val parsed: ApiResponse2? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            val type: Type = CoOCClosure2().type
                            val gson: Gson = GsonProvider.gson()
                            gson.fromJson(StringReader(errorBody), GsonTypeToken.get(type)) as ApiResponse2?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        DebugLog.print(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                        )
                        null
                    }

                    if (parsed != null) {
                        // The HTTP status overrides whatever code the body carried. For example, a
                        // 503 whose JSON says code 0 ends up with meta.code 503, while resultCode
                        // stays as parsed.
                        parsed.meta.code = httpCode
                        if (parsed.meta.message.isEmpty()) {
                            // An empty message becomes loc_text_1898, except for 455, which keeps
                            // an empty message; 455 is also excluded from the toast below.
                            parsed.meta.message =
                                if (httpCode != 455L) LocalizedText.get(TextRes.StringIds.loc_text_1898) else ""
                        }
                        DebugLog.print(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        DebugLog.print(tag, "URL : " + e.response?.raw?.request?.url)
                        parsed
                    } else {
                        // Fallback: start from a default ApiResponse2 and try the CoOCClosure4
                        // type token. If that parse throws or returns null, the default's meta is
                        // used.
                        var failResponse = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                val type: Type = CoOCClosure4().type
                                val gson: Gson = GsonProvider.gson()
                                failResponse =
                                    (gson.fromJson(StringReader(errorBody), GsonTypeToken.get(type)) as ApiResponse2?)
                                        ?: failResponse
                            }
                        } catch (parseError: Exception) {
                            DebugLog.print(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        // Same empty-message rule as above: 455 gets "", and any other code gets
                        // loc_text_1898.
                        if (failResponse.meta.message.isEmpty()) {
                            failResponse.meta.message =
                                if (httpCode == 455L) "" else LocalizedText.get(TextRes.StringIds.loc_text_1898)
                        }
                        DebugLog.print(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + failResponse.meta.message)
                        DebugLog.print(tag, "URL : " + e.response?.raw?.request?.url)

                        // Only resultCode and message are carried over from the parsed or default
                        // response; its other fields are dropped.
                        val resultCode = failResponse.meta.resultCode
                        val message = failResponse.meta.message
                        // newInstance needs an accessible no-argument constructor on
                        // ResultGetSearch. The fresh instance gets a meta built from the HTTP
                        // status and the two values above.
                        val created: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                        created.meta = Meta2(code = httpCode, resultCode = resultCode, message = message)
                        created
                    }
                }
                is IOException -> {
                    val first2 = DispatchSalt.next()
                    val second2 = DispatchSalt.next()
                    DebugLog.dispatch(
                        DispatchSalt.next(), -1487083158, first2, second2, 1487083159,
                        arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                        DispatchSalt.next()
                    )
                    val message = LocalizedText.get(TextRes.StringIds.loc_text_712)
                    val created: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                    // Connection-level failures use 900 for both code and resultCode, and the
                    // toast logic below treats 900 specially.
                    created.meta = Meta2(code = 900L, resultCode = 900L, message = message)
                    created
                }
                is JsonSyntaxException -> {
                    val first2 = DispatchSalt.next()
                    val second2 = DispatchSalt.next()
                    DebugLog.dispatch(
                        DispatchSalt.next(), -1487083158, first2, second2, 1487083159,
                        arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                        DispatchSalt.next()
                    )
                    // JSON that fails to parse on the success path lands here with 901, the same
                    // code the catch-all branch uses.
                    val message = LocalizedText.get(TextRes.StringIds.loc_text_1898)
                    val created: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                    created.meta = Meta2(code = 901L, resultCode = 901L, message = message)
                    created
                }
                else -> {
                    // Any other exception is logged with print rather than dispatch, and it is
                    // mapped to 901 like a parse error.
                    DebugLog.print(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = LocalizedText.get(TextRes.StringIds.loc_text_1898)
                    val created: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                    created.meta = Meta2(code = 901L, resultCode = 901L, message = message)
                    created
                }
            }
        }

        // After a Success the method returns, so no Failure is emitted for the same call.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ResultGetSearch>)
            return
        }

        // No toast is shown when remoteFlag is false, when NetworkChecker reports no network for
        // this coroutine's context, or for code 455.
        if (remoteFlag && NetworkChecker.isAvailable(coroutineContext) && response.meta.code != 455L) {
            if (response.meta.code == 900L) {
                // For code 900 the toast appears only when NetworkInterceptor.pop() returns false.
                // pop is called only on this path.
                if (!NetworkInterceptor.Companion.pop()) {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            } else {
                ToastUtil.show(ToastUtil.instance, response.meta.message)
            }
        }

        // Reached by every non-success response, whether or not a toast was shown.
        collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ResultGetSearch>)
    }

    companion object {
        /**
         * NAME_KEY supplies the byte increments that decodeName adds after its first byte.
         */
        private val NAME_KEY = byteArrayOf()
        private const val FIRST_SHIFT_KEY = '\u222f'
        private const val FIRST_MIX_KEY = '\u3c57'
        private const val SECOND_SHIFT_KEY = '\u7ff2'
        private const val SECOND_MIX_KEY = '\u074a'
        /**
         * Only the low 16 bits of KEY_MASK affect the rounds below, because each XOR result is cut
         * by toInt().toChar().
         */
        private const val KEY_MASK = -0x55fd7fb43e8d5a02L

        // Decodes an obfuscated string; each two-char block runs 16 rounds through reflectively resolved helpers.
        private fun decodeString(input: CharArray, length: Int): String {
            // cursor.position indexes both input and output in steps of two.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // The loop reads two chars per block, so an odd input size would put
            // input[cursor.position + 1] out of range.
            while (cursor.position < input.size) {
                // sum starts at 58224 and drops by 40503 after each round, so the sixteenth round
                // uses 58224 - 15 * 40503 = -549321.
                var sum = 58224
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each round first rebuilds block[1] from the old block[0], then rebuilds
                    // block[0] from that new block[1]. The second half must therefore read
                    // newRight, not the old right.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // After the first resolve the helper is cached under id -962983028. The
                        // second half looks up the same id, so once resolved, both halves call the
                        // same method.
                        val method = MethodCache.lookup(-962983028) ?: MethodCache.resolve(
                            (TextUtils.indexOf("", "", 0, 0) + 7540).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 67,
                            5 - Color.argb(0, 0, 0, 0),
                            -174991003, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                        (method as Method).invoke(null, right.code, leftMix, leftShift, FIRST_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions, so the cause is rethrown to
                        // surface the underlying error; a throwable with no cause is rethrown
                        // itself.
                        throw e.cause ?: e
                    }
                    block[1] = newRight

                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var method = MethodCache.lookup(-962983028)
                        if (method == null) {
                            // These Android calls only feed arguments to resolve, and they run
                            // only on a cache miss.
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodCache.resolve(
                                (7539 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                66 - MotionEvent.axisFromString(""),
                                5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, SECOND_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The finished block is written back at the same two positions it was read from.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                try {
                    // This call receives the cursor twice and is the only step in the loop that
                    // can change cursor.position. The while loop ends only if it advances the
                    // position.
                    val method = MethodCache.lookup(-895938823) ?: MethodCache.resolve(
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 245,
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        -107815920, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        private fun decodeName(first: Short, second: Short, third: Short): String {
            // value starts at 120 - third * 4, and each later byte adds the next NAME_KEY entry,
            // starting at index 4 - first * 2. With the arguments 0, 0, 0 used above, size is 1,
            // so one byte is written and the method returns before reading NAME_KEY.
            var value = 120 - third * 4
            val source = NAME_KEY
            val size = second * 4 + 1
            var index = 4 - first * 2
            val result = ByteArray(size)
            var count = 0
            while (true) {
                result[count] = value.toByte()
                if (++count == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }
    }
}
