/*
 * Runs one "Request,Confirm" API call for requestId as the body of a flow, emitting Loading first
 * and then either Success or Failure wrapping an ApiResponse. A response whose meta is not
 * successful and any exception both end as a Failure. HTTP errors are rebuilt from the error body,
 * IO errors get status and code 900, and JSON or other errors get 901. Before Failure is emitted,
 * a toast may be shown depending on showErrorToast, coroutine activity and status. The companion's
 * decode supplies the log tag and a preference key, and its counters are shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type directly, so an instance can be handed to anything
 * expecting a suspend block that receives a FlowCollector of ResultWrapper<Transactable>.
 */
class ResponseSuspendLambda(
    private val showErrorToast: Boolean,
    private val repository: StaffRepositoryImpl,
    private val requestId: Long
) : suspend (FlowCollector<ResultWrapper<Transactable>>) -> Unit {

    /**
     * Emits Loading, then one of Success or Failure once the call, its error mapping and any toast
     * are done; a server-side failure and a thrown exception both reach the same emit at the end.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<Transactable>>) {
        collector.emit(ResultWrapper.Loading)
        // decode reports its result through a one-element array, so tagHolder[0] must hold a
        // String before the cast below or that cast throws outside the try block.
        val tagHolder = arrayOfNulls<Any>(1)
        decode(
            TextUtils.getTrimmedLength(""),
            charArrayOf(),
            charArrayOf(),
            (ExpandableListView.getPackedPositionChild(0L) + 46321).toChar(),
            charArrayOf(),
            tagHolder
        )
        // The interned tag is passed to every Logger call in this method, including those in the
        // catch branches.
        val tag = (tagHolder[0] as String).intern()
        var response: ApiResponse
        try {
            // If the service returns something that is not an ApiResponse, the ClassCastException
            // is caught below and falls into the final else branch, becoming a 901 response.
            response = repository.apiService.requestApi("Request,Confirm", requestId, 36L) as ApiResponse
            // initialize runs before meta is read, so anything it sets up is in place for the
            // success check.
            if (response is InitializableResponse) {
                response.initialize()
            }
            // A non-success meta does not throw; it skips the catch entirely and reaches the
            // Failure path at the end with the server's own status and message.
            if (!response.meta.isSuccess) {
                Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${response.meta.message}")
            } else {
                var seed = guardSeed
                guardState = (seed + 95) % 128
                // onSuccess runs only for successful responses of this subtype, and always before
                // Success is emitted.
                if (response is SuccessCallbackResponse) {
                    seed += 37
                    guardState = seed % 128
                    response.onSuccess()
                }
            }
        } catch (e: Exception) {
            // Arguments for Logger.dispatch are packed as tag, exception text and the exception
            // itself; the same three-slot shape is reused in the IO and JSON branches.
            val logArgs = arrayOfNulls<Any>(3)
            logArgs[0] = tag
            logArgs[1] = e.toString()
            logArgs[2] = e
            val firstSeed = CallSeed.next()
            val secondSeed = CallSeed.next()
            Logger.dispatch(CallSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, logArgs, CallSeed.next())
            // The branch chosen sets the replacement response: HttpException keeps the HTTP code
            // as status, IOException becomes 900, and JsonSyntaxException and every other
            // exception become 901.
            response = when (e) {
                is HttpException -> {
                    val httpCode = e.response()!!.code().toLong()
                    // The error body is read once into a String and reused by both parse attempts
                    // and the HTML lookup, since an OkHttp response body can be consumed only
                    // once.
                    val errorBody = e.response()!!.errorBody()?.string()
                    // A 455 error body is an HTML page carrying the client IP
                    if (httpCode == 455L) {
                        // A null body is parsed as an empty document, so the selection finds
                        // nothing and an empty IP text is stored.
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyHolder = arrayOfNulls<Any>(1)
                        decode(
                            TextUtils.indexOf("", ""),
                            charArrayOf(),
                            charArrayOf(),
                            (57827 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            charArrayOf(),
                            keyHolder
                        )
                        // The IP is saved before the body is parsed as JSON, so it is kept even
                        // when both parse attempts fail.
                        PreferenceStore.putString((keyHolder[0] as String).intern(), clientIp)
                    }
                    // parsed is null when the body is null or empty or when Gson throws; a parse
                    // error is only logged, not rethrown.
                    val parsed: ApiResponse? = try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = ApiResponseType().type
                            GsonProvider.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger.d(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                        )
                        null
                    }
                    // A parsed body is used as the response itself, with its status replaced by
                    // the HTTP code.
                    if (parsed != null) {
                        val step = guardSeed + 5
                        guardState = step % 128
                        if (step % 2 == 0) {
                            parsed.meta.status = httpCode
                            parsed.meta.message.length
                            throw NullPointerException()
                        }
                        parsed.meta.status = httpCode
                        // Example: a 500 whose parsed meta has an empty message ends with status
                        // 500 and the loc_text_1898 string, while a 455 keeps an empty message
                        // because its toast is suppressed anyway.
                        if (parsed.meta.message.length == 0) {
                            parsed.meta.message =
                                if (httpCode != 455L) StringProvider.getString(R.string.loc_text_1898) else ""
                        }
                        Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        Logger.d(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // Second attempt with FallbackResponseType; fallback starts as a default
                        // ApiResponse, so a null Gson result or a parse error leaves the default
                        // meta in use.
                        var fallback: ApiResponse? = ApiResponse()
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = FallbackResponseType().type
                                fallback = GsonProvider.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            Logger.d(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        if (errorBody != null && errorBody.length == 0) {
                            val step = guardState + 99
                            guardSeed = step % 128
                            if (step % 2 != 0) {
                                throw NullPointerException()
                            }
                        }
                        // Same empty-message rule as the parsed branch: 455 gets an empty string,
                        // any other code gets loc_text_1898.
                        if (fallback!!.meta.message.length == 0) {
                            val meta = fallback.meta
                            val message: String
                            if (httpCode == 455L) {
                                val step = guardSeed + 17
                                guardState = step % 128
                                message = ""
                            } else {
                                message = StringProvider.getString(R.string.loc_text_1898)
                            }
                            meta.message = message
                            val step = guardState + 115
                            guardSeed = step % 128
                        }
                        Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        Logger.d(tag, "URL : " + e.response()?.raw()?.request?.url)
                        // Only code and message carry over from fallback; status is the HTTP code,
                        // and every other field of fallback is dropped.
                        val resultCode = fallback.meta.code
                        val message = fallback.meta.message
                        // newInstance needs an accessible no-argument constructor on Transactable;
                        // the same reflective creation is used by the three branches below.
                        val created = Transactable::class.java.newInstance()
                        created.meta = ResponseMeta(status = httpCode, code = resultCode, message = message)
                        created
                    }
                }
                is IOException -> {
                    val networkLogArgs = arrayOf<Any?>(
                        tag,
                        "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                        e
                    )
                    val networkFirst = CallSeed.next()
                    val networkSecond = CallSeed.next()
                    Logger.dispatch(CallSeed.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkLogArgs, CallSeed.next())
                    // Network failures get loc_text_712, and status 900 lets the toast logic below
                    // hold the toast back while the network dialog is showing.
                    val message = StringProvider.getString(R.string.loc_text_712)
                    val created = Transactable::class.java.newInstance()
                    created.meta = ResponseMeta(status = 900L, code = 900L, message = message)
                    created
                }
                is JsonSyntaxException -> {
                    val parseLogArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseFirst = CallSeed.next()
                    val parseSecond = CallSeed.next()
                    Logger.dispatch(CallSeed.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseLogArgs, CallSeed.next())
                    // JSON failures and the final else branch both produce status and code 901
                    // with loc_text_1898, so the two cannot be told apart by meta alone.
                    val message = StringProvider.getString(R.string.loc_text_1898)
                    val created = Transactable::class.java.newInstance()
                    created.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    created
                }
                else -> {
                    // Catches everything else, including a ClassCastException from the response
                    // cast above; it logs a fixed text without the exception itself.
                    Logger.d(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = StringProvider.getString(R.string.loc_text_1898)
                    val created = Transactable::class.java.newInstance()
                    created.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    created
                }
            }
        }
        // Whichever path produced response, its meta alone decides between Success and Failure
        // here.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // The toast needs both the caller's flag and an active coroutine, so a collector that
            // was cancelled shows nothing.
            if (showErrorToast && coroutineContext.isActive) {
                val step = guardSeed + 69
                guardState = step % 128
                if (step % 2 == 0) {
                    response.meta.status
                    throw ArithmeticException("/ by zero")
                }
                // Status 455 never toasts; 900 toasts only when NetworkErrorState reports no
                // dialog showing; any other status always toasts. Example: 900 with the dialog
                // open shows no toast, but Failure is still emitted.
                if (response.meta.status != 455L) {
                    if (response.meta.status == 900L) {
                        if (!NetworkErrorState.isDialogShowing()) {
                            ToastUtils.show(ToastUtils.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtils.show(ToastUtils.appContext, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * All fields here are static, so every ResponseSuspendLambda and every call to decode reads
     * and writes the same counters.
     */
    companion object {
        private val nameTable = byteArrayOf()

        // Branch guard counters
        private var decodeState: Int = 0
        private var decodeSeed: Int = 1
        private var guardSeed: Int = 0
        private var guardState: Int = 1

        /**
         * Each key is XORed with DECODE_MASK inside decode, so only that combination affects the
         * decoded characters.
         */
        private val decodeLongKey: Long = -8822227027110147789L
        private val decodeIntKey: Int = -784348877
        private val decodeCharKey: Char = '\u4bbc'
        private const val DECODE_MASK: Long = -0x7a6ed8bd2ec036cdL

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(offset: Int, seed: CharArray, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            val state = DecodeState7()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Copying keeps the caller's arrays unchanged by the writes into seedCopy and
            // tableCopy further down the loop.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val step = decodeSeed + 41
                decodeState = step % 128
                var firstIndex: Int
                var secondIndex: Int
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    // MethodCache is checked by integer id first; only on a miss is the method
                    // loaded from arguments computed through platform calls, and later iterations
                    // use the cached Method.
                    var first = MethodCache.get(1954374505)
                    if (first == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        first = MethodCache.load(
                            (41585 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            40 - ((Process.getThreadPriority(0) + 20) shr 6),
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The static Method is invoked with the shared state object and its Int result
                    // is used as an index into tableCopy.
                    firstIndex = (first as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var second = MethodCache.get(852409275)
                    if (second == null) {
                        val loadChar = Color.alpha(0).toChar()
                        val loadFirst = 81 - TextUtils.indexOf("", '0')
                        val loadSecond = 4 - MotionEvent.axisFromString("")
                        val low = (nameTable[2] - 1).toByte()
                        val high = low
                        second = MethodCache.load(
                            loadChar,
                            loadFirst,
                            loadSecond,
                            29714770,
                            false,
                            decodeName(low, high.toInt(), high),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    secondIndex = (second as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception.
                    throw e.cause ?: e
                }
                // The seed char is picked by index modulo 4 and scaled; for example, a char code
                // of 2 gives 2 * 32718 = 65436.
                val scaled = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    val updateArgs = arrayOfNulls<Any>(3)
                    updateArgs[2] = tableChar.code
                    updateArgs[1] = scaled
                    updateArgs[0] = state
                    var update = MethodCache.get(-1895476707)
                    if (update == null) {
                        val loadChar = View.MeasureSpec.getMode(0).toChar()
                        val loadFirst = 94 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val loadSecond = 53 - AndroidCharacter.getMirror('0').code
                        val base = nameTable[2]
                        val copy = base
                        update = MethodCache.load(
                            loadChar,
                            loadFirst,
                            loadSecond,
                            -1139900172,
                            false,
                            decodeName((base - 1).toByte(), copy.toInt(), (copy - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (update as Method).invoke(null, *updateArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This time the seed char is chosen by secondIndex rather than by position, and it
                // is scaled by the same 32718 factor.
                val scaledNext = seedCopy[secondIndex].code * 32718
                val nextChar = tableCopy[firstIndex]
                val mixed: Char = try {
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = nextChar.code
                    mixArgs[0] = scaledNext
                    var mix = MethodCache.get(-2005756997)
                    if (mix == null) {
                        val loadChar = (TextUtils.indexOf("", "", 0) + 38522).toChar()
                        val loadFirst = 198 - Color.argb(0, 0, 0, 0)
                        val loadSecond = 5 - TextUtils.getCapsMode("", 0, 0)
                        val low = (nameTable[2] - 1).toByte()
                        val high = (low + 3).toByte()
                        mix = MethodCache.load(
                            loadChar,
                            loadFirst,
                            loadSecond,
                            -1149681326,
                            false,
                            decodeName(low, high.toInt(), (high - 3).toByte()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (mix as Method).invoke(null, *mixArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed char and state.value back into the copies feeds each step's
                // result into later iterations.
                tableCopy[secondIndex] = mixed
                seedCopy[secondIndex] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // All terms are XORed as Long and then narrowed through Int to Char, so only the
                // low 16 bits become the output char.
                output[position] = (seedCopy[secondIndex].code.toLong()
                        xor dataChar.code.toLong()
                        xor (decodeLongKey xor DECODE_MASK)
                        xor (decodeIntKey.toLong() xor DECODE_MASK).toInt().toLong()
                        xor (decodeCharKey.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded text is built from output only after every index has been filled.
            val result = String(output)
            val step = decodeSeed + 67
            decodeState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        /**
         * Builds a string of 1 - 2 * lengthSeed bytes. The first byte is 106 - start, and each
         * later byte adds the next nameTable entry, starting at position 4 - 4 * positionSeed.
         * Example: lengthSeed -1 gives 3 bytes and reads two table entries.
         */
        private fun decodeName(positionSeed: Byte, start: Int, lengthSeed: Byte): String {
            val table = nameTable
            var value = 106 - start
            val doubled = lengthSeed * 2
            var position = 4 - positionSeed * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // The loop stops right after writing index last, so exactly bytes.size - 1 table
                // entries are read.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                val next = table[position]
                position++
                value += next
            }
        }
    }
}
