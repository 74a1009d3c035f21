/*
 * Runs one charge request as the body of a flow and reports it as Loading followed by Success or
 * Failure. It sends a charge request built from chargeId and amount through the cash API, then
 * turns either the returned ApiResponse2 or a thrown exception into an ApiResponse2 whose meta
 * holds a code, status and message. HTTP errors are rebuilt from their error body, network errors
 * become code 900, and JSON or other errors become code 901. On failure a toast may be shown
 * before Failure is emitted. The companion object holds process-wide counters and masks, and a
 * string decoder that produces the log tag.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The class itself is the suspend lambda that a flow builder runs, so each collection of that flow
 * sends a new charge request. showToast only affects what happens on failure, and amount is passed
 * through unchanged.
 */
class ApiResponseFlow(
    private val showToast: Boolean,
    private val apiClient: ApiClient10,
    private val chargeId: String?,
    private val amount: Long
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits Loading first. Then, unless an exception escapes, it emits exactly one Success or
     * Failure carrying the final response.
     */
    override suspend fun invoke(flowCollector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        flowCollector.emit(ResultWrapper.Loading)

        // decodeString writes its result into this one-slot array, and the interned tag is then
        // used for every Logger3 call in this method.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.normalizeMetaState(0),
            charArrayOf(),
            charArrayOf(),
            (29795 - (Process.myPid() shr 22)).toChar(),
            charArrayOf(),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()

        var failsAfterTrigger = false
        // The try is an expression. The normal path yields the fetched response, and each catch
        // path yields a failure response it builds itself, so later code handles both the same
        // way.
        val response: ApiResponse2 = try {
            val cashApi = apiClient.cashApi
            val request = ChargeRequest(ChargeRequest.Charge(chargeId, amount))
            val fetched = cashApi.requestCharge(request)

            // A Releasable response has release() called before its meta is read.
            if (fetched is Releasable) {
                val step = stepMirror + 41
                stepCount = step % 128
                fetched.release()
            }

            // An unsuccessful meta is only logged here. The response is still returned and becomes
            // Failure at the final emit.
            if (!fetched.meta.isSuccess) {
                val message = fetched.meta.message
                Logger3.log(tag, "응답 실패 메세지1 : $message")
            } else if (fetched is Trigger) {
                val step = stepCount + 19
                stepMirror = step % 128
                if (step % 2 != 0) {
                    fetched.trigger()
                } else {
                    fetched.trigger()
                    failsAfterTrigger = true
                }
            }
            fetched
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled collector does not become a 901
            // failure. Otherwise the generic Exception catch below would catch it.
            throw e
        } catch (e: Exception) {
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val seed1 = SeedProvider.next()
            val seed2 = SeedProvider.next()
            Logger3.logError(SeedProvider.next(), -1487083158, seed1, seed2, 1487083159, logArgs, SeedProvider.next())

            val failed: ApiResponse2
            // For HTTP errors, the status code comes from the raw OkHttp response. The error body
            // is read once into a string because an OkHttp body can only be consumed once, and
            // both parse attempts below need it.
            if (e is HttpException) {
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                val body: String? = errorBody?.string()

                if (code == 455L) {
                    // The 455 error page carries the caller's IP in an HTML element
                    val document = Jsoup.parse(body ?: "", "")
                    // If no element matches the selector, jsoup returns empty Elements, so
                    // clientIp becomes an empty string rather than null.
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    decodeString(
                        ExpandableListView.getPackedPositionGroup(0L),
                        charArrayOf(),
                        charArrayOf(),
                        ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 51325).toChar(),
                        charArrayOf(),
                        keyOut
                    )
                    // The decoded key and the extracted IP are passed on before the error body is
                    // parsed. This happens only for status 455.
                    UtilRuntime.handle((keyOut[0] as String).intern(), clientIp)
                }

                // First parse attempt, using the type from FbKDClosure3. A null or empty body
                // yields null, and any parse exception is logged and also yields null, so the
                // fallback branch runs.
                var parsed: ApiResponse2?
                try {
                    val sequence = body as CharSequence?
                    parsed = if (sequence != null && sequence.length != 0) {
                        if ((body as CharSequence).length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonUtil.fromJson(body, FbKDClosure3().type) as ApiResponse2
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + e4.message)
                    parsed = null
                }

                if (parsed != null) {
                    // The HTTP status overwrites whatever code the body carried, so callers see
                    // the transport status, for example 404.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        // An empty message gets the generic resource text, except for 455, which
                        // keeps an empty message. 455 is also excluded from toasts later.
                        parsed.meta.message = if (code != 455L) ResourceUtil.getString(R.string.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val errorResponse = e.response()
                    val url: HttpUrl?
                    if (errorResponse != null) {
                        val step = stepCount + 59
                        stepMirror = step % 128
                        // The URL is read from the raw request only so it can be logged. A missing
                        // response or raw response leaves the URL null.
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        val raw = errorResponse.raw()
                        url = if (raw != null) {
                            val rawRequest = raw.request()
                            if (rawRequest != null) rawRequest.url() else null
                        } else {
                            null
                        }
                    } else {
                        url = null
                    }
                    Logger3.log(tag, "URL : $url")
                    failed = parsed
                } else {
                    // Fallback when the first parse fails: the code starts from a default
                    // ApiResponse2 and tries the FbKDClosure2 type. If that parse also fails, the
                    // default meta is kept.
                    var fallback = ApiResponse2()
                    try {
                        val sequence = body as CharSequence?
                        if (sequence != null) {
                            val step = stepCount + 59
                            stepMirror = step % 128
                            if (sequence.length != 0) {
                                if ((body as CharSequence).length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = JsonUtil.fromJson(body, FbKDClosure2().type) as ApiResponse2
                            }
                        }
                    } catch (e4: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                    }

                    // Example: a 502 with an HTML body fails both parses. The default meta is
                    // kept, an empty message is replaced with the generic text, and the result is
                    // code 502 with that text.
                    if (fallback.meta.message.isEmpty()) {
                        val meta = fallback.meta
                        val text: String
                        if (code == 455L) {
                            val step = stepMirror + 17
                            stepCount = step % 128
                            text = ""
                        } else {
                            text = ResourceUtil.getString(R.string.loc_text_1898)
                        }
                        meta.message = text
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    // The safe-call chain gives a null URL when the error response is absent.
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")

                    val status = fallback.meta.status
                    val failMessage = fallback.meta.message
                    // A fresh ApiResponse2 is created reflectively, and only code, status and
                    // message are copied into its meta. Any other fields parsed into the fallback
                    // are dropped.
                    val created = ApiResponse2::class.java.newInstance()
                    created.meta = ResponseMeta(code = code, status = status, message = failMessage)
                    failed = created
                }
            } else if (e is IOException) {
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                val ioSeed1 = SeedProvider.next()
                val ioSeed2 = SeedProvider.next()
                Logger3.logError(SeedProvider.next(), -1487083158, ioSeed1, ioSeed2, 1487083159, ioArgs, SeedProvider.next())
                val text = ResourceUtil.getString(R.string.loc_text_712)
                val created = ApiResponse2::class.java.newInstance()
                created.meta = ResponseMeta(code = 900L, status = 900L, message = text)
                failed = created
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                val parseSeed1 = SeedProvider.next()
                val parseSeed2 = SeedProvider.next()
                Logger3.logError(SeedProvider.next(), -1487083158, parseSeed1, parseSeed2, 1487083159, parseArgs, SeedProvider.next())
                val text = ResourceUtil.getString(R.string.loc_text_1898)
                val created = ApiResponse2::class.java.newInstance()
                created.meta = ResponseMeta(code = 901L, status = 901L, message = text)
                failed = created
            } else {
                // Any other exception logs a fixed message and also becomes 901 with the generic
                // text.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나몰 카카오톡 고객센터로 문의해주세요."
                )
                val text = ResourceUtil.getString(R.string.loc_text_1898)
                val created = ApiResponse2::class.java.newInstance()
                created.meta = ResponseMeta(code = 901L, status = 901L, message = text)
                failed = created
            }
            failed
        }
        if (failsAfterTrigger) {
            throw NullPointerException()
        }

        // Success depends only on meta.isSuccess, whether the response came from the server or was
        // built in a catch.
        if (response.meta.isSuccess) {
            flowCollector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs showToast, a connected network and a code other than 455. For code 900
            // it is also skipped while NetworkInterceptor is enabled. Example: an IOException with
            // the network up and the interceptor disabled shows the loc_text_712 text, and then
            // Failure is emitted.
            if (showToast && NetworkChecker.isConnected(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    val step = stepCount + 37
                    stepMirror = step % 128
                    if (!NetworkInterceptor.Companion.isEnabled()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            flowCollector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Companion fields are static, so every ApiResponseFlow instance and every decodeString call
     * read and update the same counters.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 190
        private var decodeStep = 0
        private var decodeMirror = 1
        private var stepCount = 0
        private var stepMirror = 1
        private var maskLong = -8822227027110147789L
        private var maskInt = -784348877
        private var maskChar = '\u07d2'

        /**
         * Each mask field is XORed with this constant when a character is decoded.
         */
        private const val XOR_MASK = -0x7A6ED8BD2EC036CDL

        // Decodes an obfuscated string; the per-character steps are looked up reflectively.
        private fun decodeString(
            offset: Int,
            seed: CharArray,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of seed and table, so the caller's arrays are not changed. The mask
            // is folded into the first key and the offset is added to work[2] before the loop.
            val state = DecodeState()
            val seedLength = seed.size
            val keys = CharArray(seedLength)
            val tableLength = table.size
            val work = CharArray(tableLength)
            System.arraycopy(seed, 0, keys, 0, seedLength)
            System.arraycopy(table, 0, work, 0, tableLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            work[2] = (work[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Decodes one data character per iteration. DecodeState carries the index and key
            // between the reflective helpers, and the loop advances only through state.index.
            while (state.index < dataLength) {
                val step = decodeMirror + 43
                decodeStep = step % 128
                try {
                    // Each helper Method is looked up by a fixed id in MethodCache. It is loaded
                    // only on a miss, so later characters and later calls reuse the cached Method.
                    var first = MethodCache.get(1954374505)
                    if (first == null) {
                        first = MethodCache.load(
                            (Color.red(0) + 41584).toChar(),
                            Color.red(0) + 40,
                            KeyEvent.getDeadChar(0, 0) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The first two helpers read state and return the indices into work and keys
                    // that this character uses.
                    val tableIndex = (first as Method).invoke(null, state) as Int

                    var second = MethodCache.get(852409275)
                    if (second == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val c2 = (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                        val i4 = Gravity.getAbsoluteGravity(0, 0) + 82
                        val i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                        val b1: Byte = 0
                        val b2: Byte = b1
                        second = MethodCache.load(
                            c2, i4, i5, 29714770, false,
                            decodeName(b1.toShort(), b2.toShort(), (b2 + 3).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val keyIndex = (second as Method).invoke(null, state) as Int

                    val scaledKey = keys[state.index % 4].code * 32718
                    val tableChar = work[tableIndex]
                    var third = MethodCache.get(-1895476707)
                    if (third == null) {
                        val c3 = Drawable.resolveOpacity(0, 0).toChar()
                        val i5 = TextUtils.indexOf("", '0', 0) + 95
                        val i6 = ExpandableListView.getPackedPositionType(0L) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        third = MethodCache.load(
                            c3, i5, i6, -1139900172, false,
                            decodeName(b1.toShort(), b2.toShort(), (b2 + 2).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (third as Method).invoke(null, state, scaledKey, tableChar.code)

                    val scaledSlot = keys[keyIndex].code * 32718
                    val nextTableChar = work[tableIndex]
                    var fourth = MethodCache.get(-2005756997)
                    if (fourth == null) {
                        val c4 = ((Process.getThreadPriority(0) + 20 shr 6) + 38522).toChar()
                        val i6 = TextUtils.lastIndexOf("", '0', 0) + 199
                        val i7 = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val b1: Byte = 0
                        val b2: Byte = b1
                        fourth = MethodCache.load(
                            c4, i6, i7, -1149681326, false,
                            decodeName(b1.toShort(), b2.toShort(), b2),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // The fourth helper returns a character that replaces work[keyIndex], so later
                    // iterations see the updated table.
                    val charValue = (fourth as Method).invoke(null, scaledSlot, nextTableChar.code) as Char

                    work[keyIndex] = charValue
                    keys[keyIndex] = state.key
                    // The output character is the data character XORed with the updated key and
                    // with the three masks, each first XORed with XOR_MASK.
                    result[state.index] = ((data[state.index].code xor keys[keyIndex].code).toLong()
                            xor (maskLong xor XOR_MASK)
                            xor (maskInt.toLong() xor XOR_MASK).toInt().toLong()
                            xor (maskChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val decoded = String(result)
            val step = decodeStep + 109
            decodeMirror = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The result is returned through out[0] rather than as a return value, matching how
            // the callers read tagOut and keyOut.
            out[0] = decoded
        }

        // Builds a reflective member name from the seed bytes.
        private fun decodeName(s: Short, s1: Short, b1: Byte): String {
            // Produces s1*4+1 bytes. It starts at b1+103, and each later byte adds the next
            // nameBytes entry to the previous value. When s1 is zero, the loop returns after the
            // first byte without reading nameBytes.
            var value = b1 + 103
            val last = s1 * 4
            val bs = nameBytes
            var position = 3 - s * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (bs == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // The deprecated hibyte constructor with zero makes each char the unsigned
                    // byte value, so the name is read as Latin-1 text.
                    @Suppress("DEPRECATION")
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += bs!![position]
            }
        }
    }
}
