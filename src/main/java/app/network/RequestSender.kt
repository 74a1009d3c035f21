/*
 * Runs the order-list request as a suspending call and reports to a collector: it emits Loading,
 * calls orderApi from resultStub, and turns every outcome into a DeliveryOrderList whose meta
 * holds status, code and message. A failure is mapped by exception type. HTTP errors parse the
 * error body, and if that fails they parse it again as ApiResponse. I/O errors get status 900, and
 * JSON syntax errors and all other exceptions get 901. A successful meta is emitted as Success;
 * otherwise a toast may show, gated by checkNetwork and connectivity, and then Failure is emitted.
 * Log tags and one storage key come from the private decodeString helper, which writes its result
 * into a one-element array.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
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
 * checkNetwork decides whether failure toasts can show at all, and resultStub is the only source
 * of the API object used by invoke.
 */
class RequestSender(
    private val checkNetwork: Boolean,
    private val resultStub: ResultStub
) {

    /**
     * Sends the order request and emits the loading state and the result to the collector.
     */
    suspend operator fun invoke(flow: ResultCollector<ResultWrapper<DeliveryOrderList>>) {
        // Loading is emitted before any network work, so the collector sees it even when the
        // request throws straight away.
        flow.emit(ResultWrapper.Loading)

        // Both variables have no initial value; Kotlin's definite-assignment rule is met because
        // the try path and the catch path each assign tag and response before they are read.
        var tag: String
        var response: DeliveryOrderList
        try {
            val api = resultStub.orderApi
            val tagOut = arrayOfNulls<Any>(1)
            // decodeString returns nothing and writes its String into tagOut[0]; the cast on the
            // next line depends on that slot being filled.
            decodeString(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1,
                charArrayOf(), charArrayOf(),
                (ImageFormat.getBitsPerPixel(0) + 24325).toChar(),
                charArrayOf(), tagOut
            )
            // intern returns the canonical instance, so equal tags decoded on repeated calls share
            // one String.
            tag = (tagOut[0] as String).intern()
            // Any exception thrown by requestOrders, including HTTP, I/O and JSON errors, leaves
            // the try block and is mapped by type in the catch below.
            val result = api.requestOrders()
            val retagOut = arrayOfNulls<Any>(1)
            decodeString(
                1 - ViewConfiguration.getScrollFriction().compareTo(0f),
                charArrayOf(), charArrayOf(),
                (24324 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                charArrayOf(), retagOut
            )
            // The tag is replaced by a second decoded value after the request returns, so every
            // log on the success path uses this later tag.
            tag = (retagOut[0] as String).intern()
            response = result
            // Normalizable and SuccessHook are optional capabilities checked at run time;
            // onSuccess runs only when meta reports success, while normalize runs before that
            // check.
            if (response is Normalizable) {
                response.normalize()
            }
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is SuccessHook) {
                response.onSuccess()
            }
        } catch (e: Exception) {
            // The catch path decodes its own tag because the request may have failed at any point
            // inside the try block.
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", ""),
                charArrayOf(), charArrayOf(),
                (24324 - View.getDefaultSize(0, 0)).toChar(),
                charArrayOf(), tagOut
            )
            tag = (tagOut[0] as String).intern()

            // logArgs holds the tag, the exception text and the exception itself. Arguments are
            // evaluated left to right, so the keys are fetched in this order: firstKey, secondKey,
            // the key passed first, then the key passed last.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = LogDispatch.nextKey()
            val secondKey = LogDispatch.nextKey()
            Logger3.dispatch(LogDispatch.nextKey(), -1487083158, firstKey, secondKey, 1487083159, logArgs, LogDispatch.nextKey())

            // The when branch is chosen by the first exception type that matches, and every branch
            // yields a DeliveryOrderList, so response is always assigned.
            response = when (e) {
                is HttpException -> {
                    // The HTTP code is widened to Long so it can be stored in meta.status and
                    // compared with the 455, 900 and 901 statuses used below.
                    val httpCode = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()
                    // The error body is read into a String once and reused by both parse attempts,
                    // because an OkHttp ResponseBody stream can be consumed only once.
                    val body = errorBody?.string()

                    // For HTTP 455 the body is parsed as HTML and the text of the element with id
                    // client-ip is stored under a decoded key; Jsoup gives an empty string when no
                    // such element exists.
                    if (httpCode == 455L) {
                        val document = Jsoup.parse(body ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            charArrayOf(), charArrayOf(),
                            (View.MeasureSpec.getSize(0) + 34118).toChar(),
                            charArrayOf(), keyOut
                        )
                        ClientInfoStore.save((keyOut[0] as String).intern(), clientIp)
                    }

                    // parsed is null when the body is null or empty, or when Gson throws; in those
                    // cases the parse error is logged and the fallback branch handles the
                    // response.
                    val parsed: DeliveryOrderList? = try {
                        if (body.isNullOrEmpty()) {
                            null
                        } else {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The generic Type from CmHEClosure4 is wrapped by GsonTypeToken so
                            // that Gson builds a DeliveryOrderList from the body.
                            val type: Type = CmHEClosure4().type
                            val gson: Gson = JsonHelper.provideGson()
                            gson.fromJson(StringReader(body), GsonTypeToken.get(type)) as DeliveryOrderList?
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message)
                        null
                    }

                    // The parsed body is kept, but its status is overwritten with the HTTP code.
                    // An empty message gets localized text, except for 455, where it stays empty.
                    if (parsed != null) {
                        parsed.meta.status = httpCode
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (httpCode == 455L) "" else LocalizedText.get(LocRes.Text.loc_text_1898)
                        }
                        Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        Logger3.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // fallback starts as a default ApiResponse so that meta still exists when
                        // the body is empty, when parsing throws, or when fromJson yields null
                        // (the elvis keeps the default).
                        var fallback: ApiResponse? = ApiResponse()
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = CmHEClosure2().type
                                val gson: Gson = JsonHelper.provideGson()
                                fallback = gson.fromJson(StringReader(body), GsonTypeToken.get(type)) as ApiResponse? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            Logger3.log(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        // This uses the same message rule as the parsed branch: for example, a 503
                        // with an empty body keeps the default meta, its empty message becomes
                        // loc_text_1898, and the status becomes 503.
                        if (fallback!!.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (httpCode == 455L) "" else LocalizedText.get(LocRes.Text.loc_text_1898)
                        }
                        Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        Logger3.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                        // Only code and message are copied from fallback into a new
                        // DeliveryOrderList built through its no-argument constructor; status is
                        // always the HTTP code.
                        val resultCode = fallback.meta.code
                        val failMessage = fallback.meta.message
                        DeliveryOrderList::class.java.newInstance().apply {
                            meta = ResponseMeta(status = httpCode, code = resultCode, message = failMessage)
                        }
                    }
                }
                is IOException -> {
                    // The tag, the message prefix plus the exception, and the exception are logged
                    // through the same four-key dispatch used above.
                    val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val thirdKey = LogDispatch.nextKey()
                    val fourthKey = LogDispatch.nextKey()
                    Logger3.dispatch(LogDispatch.nextKey(), -1487083158, thirdKey, fourthKey, 1487083159, networkArgs, LogDispatch.nextKey())
                    // I/O failures get status and code 900; the toast logic below treats 900
                    // specially.
                    val failMessage = LocalizedText.get(LocRes.Text.loc_text_712)
                    DeliveryOrderList::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 900L, code = 900L, message = failMessage)
                    }
                }
                is JsonSyntaxException -> {
                    // JSON syntax errors from the main request are logged here and get status and
                    // code 901 with the generic message.
                    val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val thirdKey = LogDispatch.nextKey()
                    val fourthKey = LogDispatch.nextKey()
                    Logger3.dispatch(LogDispatch.nextKey(), -1487083158, thirdKey, fourthKey, 1487083159, parseArgs, LogDispatch.nextKey())
                    val failMessage = LocalizedText.get(LocRes.Text.loc_text_1898)
                    DeliveryOrderList::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = failMessage)
                    }
                }
                else -> {
                    // Any other exception also maps to 901 with the same message, so a caller
                    // cannot tell it from a parse failure by status alone.
                    Logger3.log(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 ACME \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val failMessage = LocalizedText.get(LocRes.Text.loc_text_1898)
                    DeliveryOrderList::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = failMessage)
                    }
                }
            }
        }

        // On success the method returns straight after emitting, so no toast is shown and Failure
        // is not emitted.
        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response))
            return
        }

        // A toast can show only when checkNetwork is true and NetworkChecker reports a connection;
        // Failure is emitted after this whatever the outcome.
        if (checkNetwork && NetworkChecker.isConnected(coroutineContext)) {
            // For HTTP errors this status is the HTTP code, so 455 here means the server answered
            // 455, not a code from the body.
            val appCode = response.meta.status

            when (appCode) {
                // No toast is shown for 455, whose message is left empty when the body gave none.
                455L -> { }
                900L -> {
                    // The 900 message from I/O failures is shown only while NetworkInterceptor
                    // reports it is not enabled.
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                }
                else -> ToastUtil.show(ToastUtil.shared, response.meta.message)
            }
        }

        flow.emit(ResultWrapper.Failure(response))
    }

    /**
     * DECODE_TABLE is read only by decodeName, and the four constants below feed only the XOR that
     * produces each output char in decodeString.
     */
    companion object {
        private val DECODE_TABLE: ByteArray? = byteArrayOf()
        private const val DECODE_SEED = 247
        private const val KEY_LONG = -8822227027110147789L
        private const val KEY_INT = -784348877
        private const val KEY_CHAR = '\uccda'

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decodeString(shift: Int, key: CharArray, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            // Works on copies, so the caller's key and table arrays are not changed. For each
            // position of data it gets two indices from reflected methods, updates the shared
            // state, stores a derived char in the table and key, and writes one output char; the
            // result has exactly data.size chars.
            val state = DecodeState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed changes the first key char and shift is added to the third table char
            // before the loop, so both affect every output char.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                val first: Int
                val second: Int
                try {
                    // ReflectionCache.lookup returns a cached Method for the id or null; on a miss
                    // the Method is loaded and then invoked, and each reflected call receives the
                    // shared state.
                    var firstMethod = ReflectionCache.lookup(1954374505)
                    if (firstMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        firstMethod = ReflectionCache.load(
                            (41585 - elapsedRealtime.compareTo(0L)).toChar(),
                            41 - scrollFriction.compareTo(0f),
                            5 - Color.alpha(0), 1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The two ints returned here are used as indices: first into tableCopy, second
                    // into both tableCopy and keyCopy.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.lookup(852409275)
                    if (secondMethod == null) {
                        val nameChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val offset = uptimeMillis.compareTo(0L) + 81
                        val length = PointF.length(0f, 0f)
                        val count = length.compareTo(0f) + 5
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        secondMethod = ReflectionCache.load(
                            nameChar, offset, count, 29714770, false,
                            decodeName(b1.toShort(), b2, (b2 + 4).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to expose the real error; without a cause the caught Throwable itself is
                    // rethrown.
                    throw e.cause ?: e
                }
                // The key index cycles through positions 0 to 3 as state.position advances.
                val keyValue = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var thirdMethod = ReflectionCache.lookup(-1895476707)
                    if (thirdMethod == null) {
                        val nameChar = TextUtils.indexOf("", "", 0).toChar()
                        val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 94
                        val count = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        thirdMethod = ReflectionCache.load(
                            nameChar, offset, count, -1139900172, false,
                            decodeName(b1.toShort(), b2, (b2 + 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (thirdMethod as Method).invoke(null, state, keyValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[second].code * 32718
                val nextChar = tableCopy[first]
                val decoded: Char
                try {
                    var fourthMethod = ReflectionCache.lookup(-2005756997)
                    if (fourthMethod == null) {
                        val nameChar = (38522 - (Process.myTid() shr 22)).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val offset = 199 - scrollFriction.compareTo(0f)
                        val count = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        fourthMethod = ReflectionCache.load(
                            nameChar, offset, count, -1149681326, false,
                            decodeName(b1.toShort(), b2, (b2 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    decoded = (fourthMethod as Method).invoke(null, mixed, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the decoded char back into the table and state.current into the key
                // makes each later position depend on the earlier ones, so positions must be
                // processed in order.
                tableCopy[second] = decoded
                keyCopy[second] = state.current
                val position = state.position
                val dataChar = data[state.position]
                // Each output char is the updated key char XORed with the data char and fixed
                // terms from the companion constants; toInt().toChar() keeps the low 16 bits.
                result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong()
                        xor (KEY_LONG xor 0x85912742d13fc933uL.toLong())
                        xor (KEY_INT.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The position advances only here, after all four reflected calls have used the
                // current value.
                state.position++
            }
            val decodedString = String(result)
            out[0] = decodedString
        }

        /**
         * Builds a String of 1 - s*4 bytes; every caller in this file passes s = 0, so length is
         * 1, and the loop stores one byte and returns before it reads DECODE_TABLE.
         */
        private fun decodeName(s: Short, b: Byte, s1: Short): String {
            var value = s1 + 103
            var index = b + 4
            val length = 1 - s * 4
            val table: ByteArray? = DECODE_TABLE
            val bytes = ByteArray(length)
            var pos: Int
            // When DECODE_TABLE is null, the first byte becomes index minus value; otherwise the
            // first byte is value unchanged.
            if (table == null) {
                pos = 0
                value = index + -value
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (++pos == length) {
                    // one char per byte, high byte zero
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next table entry, starting from the index after b
                // + 4, so a longer length needs that many table entries.
                value += -table!![index]
            }
        }
    }
}
